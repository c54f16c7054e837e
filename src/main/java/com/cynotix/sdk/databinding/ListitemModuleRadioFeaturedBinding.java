/*
 * Declares the binding for the featured-radio list-item layout, rooted at a
 * RadioFeaturedModuleView. Static inflate and bind methods create or attach an instance for
 * R.layout.listitem_module_radio_featured. The six abstract setters take the values, which a
 * subclass keeps in the protected fields and pushes to the view when it rebinds. The binding must
 * exist before any value can be set.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.audio.RadioFeaturedModuleView;

import container.ContainerData;
import container.ItemState;
import disposable.MoviesState;
import com.cynotix.sdk.R;
import listener.CardActionListener;
import router.MovieItems;

public abstract class ListitemModuleRadioFeaturedBinding extends ViewDataBinding {


    // views
    public final RadioFeaturedModuleView moduleView;

    // variables
    protected ItemState mClickHandler;
    /**
     * Along with clickHandler, these keep the most recent value given to each setter until a
     * subclass forwards it to moduleView.
     */
    protected MoviesState mParentDisposable;
    protected MovieItems mSdkRouter;
    protected ContainerData mContainerData;
    protected CardActionListener mModuleListener;
    protected RecyclerView.RecycledViewPool mViewPool;


    /**
     * @param bindingComponent The bindingComponent of data binding.
     * @param root The root view that this Binding is associated to.
     * @param localFieldCount The number of local fields that needs extra storage.
     * @param radioFeaturedModuleView The module view at the root of the layout.
     */
    protected ListitemModuleRadioFeaturedBinding(Object bindingComponent, View root, int localFieldCount
        , RadioFeaturedModuleView radioFeaturedModuleView
    ) {
        // localFieldCount is handed to ViewDataBinding unchanged; 0 means no observable fields
        // need storage.
        super(bindingComponent, root, localFieldCount);
        // The root view is final and assigned once, so all later updates go to this instance.
        this.moduleView = radioFeaturedModuleView;
    }

    public static ListitemModuleRadioFeaturedBinding inflate(LayoutInflater inflater) {
        // Inflates with the default component and a null parent, so the root is left detached and
        // has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModuleRadioFeaturedBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // inflateInternal inflates R.layout.listitem_module_radio_featured and returns the
        // binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_module_radio_featured, null, false, bindingComponent);
    }

    public static ListitemModuleRadioFeaturedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Lets the caller give a parent and choose whether to attach to it, while keeping the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModuleRadioFeaturedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_module_radio_featured, root, attachToRoot, bindingComponent);
    }
    public static ListitemModuleRadioFeaturedBinding bind(View view) {
        // For a view already inflated from this layout; nothing new is inflated.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemModuleRadioFeaturedBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast is valid only when the view was inflated from
        // R.layout.listitem_module_radio_featured.
        return (ListitemModuleRadioFeaturedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.listitem_module_radio_featured);
    }

    /**
     * An implementation is expected to store, flag and rebind; the value reaches the view only
     * through a later binding pass.
     */
    public abstract void setSdkRouter(MovieItems SdkRouter);

    public abstract void setModuleListener(CardActionListener ModuleListener);

    public abstract void setContainerData(ContainerData ContainerData);

    public abstract void setClickHandler(ItemState ClickHandler);

    public abstract void setViewPool(RecyclerView.RecycledViewPool ViewPool);

    public abstract void setParentDisposable(MoviesState ParentDisposable);
}

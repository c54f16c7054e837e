/*
 * Declares the binding for the radio list-item layout, with a RadioModuleView as its root view.
 * inflate and bind produce an instance tied to R.layout.listitem_module_radio. Values arrive
 * through six abstract setters and are held in protected fields until a subclass's binding pass
 * sends them to the view.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.audio.RadioModuleView;

import container.ContainerData;
import container.ItemState;
import disposable.MoviesState;
import com.cynotix.sdk.R;
import listener.CardActionListener;
import router.MovieItems;

public abstract class ListitemModuleRadioBinding extends ViewDataBinding {


    // views
    public final RadioModuleView radioModuleView;

    // variables
    protected ItemState clickHandler;
    /**
     * With clickHandler, these hold whatever was last passed to the setters; null stays null and
     * is still forwarded on a full refresh.
     */
    protected MoviesState parentDisposable;
    protected MovieItems sdkRouter;
    protected ContainerData containerData;
    protected CardActionListener moduleListener;
    protected RecyclerView.RecycledViewPool viewPool;


    /**
     * @param bindingComponent The bindingComponent of data binding.
     * @param root The root view that this Binding is associated to.
     * @param localFieldCount The number of local fields that needs extra storage.
     * @param radioModuleView The module view at the root of the layout.
     */
    protected ListitemModuleRadioBinding(Object bindingComponent, View root, int localFieldCount
        , RadioModuleView radioModuleView
    ) {
        // The shown implementation passes 0 for localFieldCount, so ViewDataBinding keeps no
        // observable-field storage for this layout.
        super(bindingComponent, root, localFieldCount);
        // Final and set once, so every binding pass updates the same RadioModuleView.
        this.radioModuleView = radioModuleView;
    }

    public static ListitemModuleRadioBinding inflate(LayoutInflater inflater) {
        // Uses the default component and no parent, leaving the inflated root detached and without
        // parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModuleRadioBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // R.layout.listitem_module_radio decides which binding inflateInternal constructs and
        // returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_module_radio, null, false, bindingComponent);
    }

    public static ListitemModuleRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The caller's root and attachToRoot control where the view is placed; the component is
        // still the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModuleRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_module_radio, root, attachToRoot, bindingComponent);
    }
    public static ListitemModuleRadioBinding bind(View view) {
        // Wraps a view already inflated from this layout instead of creating one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemModuleRadioBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast only holds for a view from R.layout.listitem_module_radio.
        return (ListitemModuleRadioBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.listitem_module_radio);
    }

    /**
     * In the shown implementation a setter only records and flags its value; the view is updated
     * on the next executeBindings.
     */
    public abstract void setSdkRouter(MovieItems SdkRouter);

    public abstract void setModuleListener(CardActionListener ModuleListener);

    public abstract void setContainerData(ContainerData ContainerData);

    public abstract void setClickHandler(ItemState ClickHandler);

    public abstract void setViewPool(RecyclerView.RecycledViewPool ViewPool);

    public abstract void setParentDisposable(MoviesState ParentDisposable);
}

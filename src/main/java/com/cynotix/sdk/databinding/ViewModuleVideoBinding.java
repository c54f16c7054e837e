/*
 * Declares the video module layout's image, title and recycler views together with its bindable
 * variables: expanded state, title, image model, click action, item list, adapter state and scroll
 * listener. The static bind and inflate factories all resolve through ViewDataBinding with
 * R.layout.view_module_video and cast the result to this type. The subclass supplies the setters.
 * Each setter stores its value in one of the protected fields and schedules a rebind that copies
 * the fields onto the views.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import adapter.AdapterState;

import com.cynotix.sdk.R;

public abstract class ViewModuleVideoBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * Boxed so it can be null; the rebind pass unboxes null as false and gives the list its
     * collapsed sizes.
     */
    protected Boolean expanded;
    protected String title;
    protected ImageModel imageModel;
    protected Function0<Unit> clickAction;
    protected List items;
    protected AdapterState adapter;
    /**
     * Passed on with the items and adapter in the same list update, not attached on its own.
     */
    protected RecyclerView.RecycledViewPool scrollListener;

    /**
     * The three views arrive already resolved from the inflated layout, and the int is handed
     * straight to ViewDataBinding.
     */
    protected ViewModuleVideoBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.imageView = shapeableImageView;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }

    public static ViewModuleVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must have been inflated from the video module
     * layout.
     */
    @Deprecated
    public static ViewModuleVideoBinding bind(View view, Object obj) {
        return (ViewModuleVideoBinding) ViewDataBinding.bind(obj, view, R.layout.view_module_video);
    }

    public static ViewModuleVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the new root is attached to viewGroup, matching LayoutInflater.
     */
    public static ViewModuleVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ViewModuleVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_module_video, viewGroup, z, obj);
    }

    @Deprecated
    public static ViewModuleVideoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ViewModuleVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_module_video, null, false, obj);
    }

    public abstract void setAdapter(AdapterState adapterState);

    public abstract void setImageModel(ImageModel imageModel);

    public abstract void setExpanded(Boolean bool);

    public abstract void setItems(List list);

    public abstract void setClickAction(Function0<Unit> action);

    public abstract void setTitle(String str);

    public abstract void setScrollListener(RecyclerView.RecycledViewPool listener);
}

/*
 * Declares the video list module's views, namely an image, a title and a recycler. It also
 * declares the same seven bindable variables as the single-video module: expanded state, title,
 * image model, click action, items, adapter state and scroll listener. The static factories
 * inflate or attach through ViewDataBinding with R.layout.view_module_video_list and cast to this
 * type, so the view given to bind must come from that layout. The abstract setters are filled in
 * by the subclass, which keeps each value in a protected field until the next rebind pass.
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

public abstract class ViewModuleVideoListBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * Boxed; null is treated as false when the rebind pass chooses sizes.
     */
    protected Boolean expanded;
    protected String title;
    protected ImageModel imageModel;
    protected Function0<Unit> clickAction;
    /**
     * Passed as one argument of the list update together with adapter and scrollListener, so
     * changing any of the three refreshes the recycler.
     */
    protected List items;
    protected AdapterState adapter;
    protected RecyclerView.RecycledViewPool scrollListener;

    /**
     * Receives the views resolved from the inflated layout; the int is forwarded to
     * ViewDataBinding unchanged.
     */
    protected ViewModuleVideoListBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.imageView = shapeableImageView;
        this.recyclerView = recyclerView;
        this.titleView = textView;
    }

    public static ViewModuleVideoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleVideoListBinding bind(View view, Object obj) {
        // Fails on the cast unless the view was inflated from the video list layout.
        return (ViewModuleVideoListBinding) ViewDataBinding.bind(obj, view, R.layout.view_module_video_list);
    }

    public static ViewModuleVideoListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated root joins viewGroup, following LayoutInflater.
     */
    public static ViewModuleVideoListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleVideoListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ViewModuleVideoListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_module_video_list, viewGroup, z, obj);
    }

    @Deprecated
    public static ViewModuleVideoListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ViewModuleVideoListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_module_video_list, null, false, obj);
    }

    public abstract void setAdapter(AdapterState adapterState);

    public abstract void setImageModel(ImageModel imageModel);

    public abstract void setExpanded(Boolean bool);

    public abstract void setItems(List list);

    public abstract void setClickAction(Function0<Unit> action);

    public abstract void setTitle(String str);

    public abstract void setScrollListener(RecyclerView.RecycledViewPool listener);
}

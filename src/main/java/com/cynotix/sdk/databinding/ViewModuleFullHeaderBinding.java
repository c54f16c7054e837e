/*
 * Declares the binding for the view_module_full_header layout. It holds eight view references,
 * from the root ConstraintLayout to a divider, and seven layout variables: three strings, an
 * ImageModel, two Boolean switches and a ClickAction. Each variable has an abstract setter, and a
 * subclass keeps the value in the matching protected field and applies it to the views on its
 * binding pass. The inflate and bind overloads all end in ViewDataBinding with
 * R.layout.view_module_full_header. Those without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import actions.ClickAction;

import com.cynotix.sdk.R;

public abstract class ViewModuleFullHeaderBinding extends ViewDataBinding {
    /**
     * Unlike the other bindings here, the root ConstraintLayout is exposed as a public field.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The avatar is a ShapeableImageView, so its shape and stroke come from the Material component
     * rather than a plain ImageView.
     */
    public final ShapeableImageView avatarImage;

    public final ImageView badgeImage;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView descriptionView;

    public final TextView statusView;

    /**
     * This is typed only as View, so nothing beyond View methods is available on the divider
     * without a cast.
     */
    public final View dividerView;

    /**
     * These hold the values from the setters, and each is null until set. The Boolean ones are
     * boxed, so null is a possible value distinct from false.
     */
    protected String title;
    protected ImageModel imageModel;
    protected String subtitle;
    protected Boolean showBadge;
    protected Boolean showLabel;
    protected ClickAction moduleData;
    protected String description;

    protected ViewModuleFullHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, ShapeableImageView avatarImage,
            ImageView badgeImage, TextView titleView, TextView subtitleView,
            TextView descriptionView, TextView statusView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
        this.dividerView = dividerView;
    }

    /**
     * Inflates with no parent, and the caller attaches the root.
     */
    public static ViewModuleFullHeaderBinding inflate(LayoutInflater inflater) {
        return ViewModuleFullHeaderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleFullHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewModuleFullHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_module_full_header,
                null, false, component);
    }

    /**
     * With attachToParent true the root is added to parent during inflation. With false, parent
     * only supplies layout parameters.
     */
    public static ViewModuleFullHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return ViewModuleFullHeaderBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleFullHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return (ViewModuleFullHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_module_full_header, parent, attachToParent, component);
    }

    /**
     * Wraps an existing view of this layout.
     */
    public static ViewModuleFullHeaderBinding bind(View view) {
        return ViewModuleFullHeaderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleFullHeaderBinding bind(View view, Object component) {
        return (ViewModuleFullHeaderBinding)bind(component, view, R.layout.view_module_full_header);
    }

    public abstract void setTitle(String Title);

    public abstract void setImageModel(ImageModel ImageModel);

    public abstract void setSubtitle(String Subtitle);

    /**
     * ShowBadge and ShowLabel take boxed Booleans, so callers may pass null.
     */
    public abstract void setShowBadge(Boolean ShowBadge);

    public abstract void setShowLabel(Boolean ShowLabel);

    /**
     * The argument is a ClickAction and is kept in moduleData.
     */
    public abstract void setModuleData(ClickAction ModuleData);

    public abstract void setDescription(String Description);
}

/*
 * Declares the processing dialog's binding. It holds public references to the icon, container,
 * message and progress indicator, and a protected model slot that subclasses fill through
 * setViewModel. Its static factories either inflate R.layout.fragment_dialog_processing or bind an
 * already inflated view of that layout, using DataBindingUtil's default component unless one is
 * passed.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import processing.ProcessingViewModel;

import com.cynotix.sdk.R;

public abstract class FragmentDialogProcessingBinding extends ViewDataBinding {
    // views
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView message;
    public final CircularProgressIndicator progress;
    /**
     * This holds the model last passed to setViewModel and stays null until then.
     */
    protected ProcessingViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the view
     * references are stored exactly as given.
     */
    protected FragmentDialogProcessingBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , ConstraintLayout container
        , TextView message
        , CircularProgressIndicator progress
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.message = message;
        this.progress = progress;
    }

    public abstract void setViewModel(ProcessingViewModel ViewModel);

    /**
     * Delegates to the four-argument overload, passing the default binding component.
     */
    public static FragmentDialogProcessingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDialogProcessingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FragmentDialogProcessingBinding>inflateInternal(inflater, R.layout.fragment_dialog_processing, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static FragmentDialogProcessingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDialogProcessingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<FragmentDialogProcessingBinding>inflateInternal(inflater, R.layout.fragment_dialog_processing, null, false, bindingComponent);
    }
    /**
     * Binds a view that already holds this layout, rather than inflating a new one.
     */
    public static FragmentDialogProcessingBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDialogProcessingBinding bindWithComponent(View view, Object bindingComponent) {
        // The binding found for the view is cast to this type.
        return (FragmentDialogProcessingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_dialog_processing);
    }
}

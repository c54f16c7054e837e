/*
 * Declares the binding for the error dialog layout. It holds final references to the title and
 * message texts, the content and button layouts, the close button, and the positive and negative
 * button texts. It also holds a protected slot for an ErrorDialogViewModel. Static factories
 * inflate R.layout.fragment_dialog_error or bind an already inflated view; overloads without a component
 * use DataBindingUtil's default component.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import errordialog.ErrorDialogViewModel;

import com.cynotix.sdk.R;

public abstract class FragmentDialogErrorBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView messageText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout buttonLayout;

  public final AppCompatImageView closeButton;

  public final TextView positiveButtonText;

  public final TextView negativeButtonText;

  /**
   * Nothing shown here assigns it, so it holds null unless a subclass sets it.
   */
  protected ErrorDialogViewModel errorViewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding; the seven views are stored as
   * given and stay fixed afterwards.
   */
  protected FragmentDialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, ConstraintLayout contentLayout,
      ConstraintLayout buttonLayout, AppCompatImageView closeButton, TextView positiveButtonText,
      TextView negativeButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.closeButton = closeButton;
    this.positiveButtonText = positiveButtonText;
    this.negativeButtonText = negativeButtonText;
  }

  public static FragmentDialogErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogErrorBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller has to add
    // to a dialog or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_error, null, false, component);
  }

  public static FragmentDialogErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_error, root, attachToRoot, component);
  }

  public static FragmentDialogErrorBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogErrorBinding bindWithComponent(View view,
      Object component) {
    // Assumes the view was inflated from R.layout.fragment_dialog_error; the binding found for it is cast
    // to this type.
    return (FragmentDialogErrorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dialog_error);
  }
}

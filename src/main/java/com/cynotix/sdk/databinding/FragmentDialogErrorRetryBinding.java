/*
 * Declares the views of the retry error dialog layout, with the RetryViewModel it shows, and the
 * static ways to build it. The inflate overloads create a new view tree from
 * R.layout.fragment_dialog_error_retry, and bind attaches to a tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that accept it.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import errors.RetryViewModel;

import com.cynotix.sdk.R;

public abstract class FragmentDialogErrorRetryBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, and read at click time to forward button
   * presses.
   */
  protected RetryViewModel mViewModel;

  public final AppCompatButton buttonRetry;

  public final AppCompatButton buttonTryLater;

  public final ConstraintLayout layoutButtons;

  public final Guideline layoutGuideline;

  public final ImageView layoutIcon;

  public final TextView layoutMessage;

  public final TextView layoutTitle;

  protected FragmentDialogErrorRetryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonRetry, AppCompatButton buttonTryLater,
      ConstraintLayout layoutButtons, Guideline layoutGuideline, ImageView layoutIcon,
      TextView layoutMessage, TextView layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.buttonTryLater = buttonTryLater;
    this.layoutButtons = layoutButtons;
    this.layoutGuideline = layoutGuideline;
    this.layoutIcon = layoutIcon;
    this.layoutMessage = layoutMessage;
    this.layoutTitle = layoutTitle;
  }

  /**
   * Implemented by the subclass, which stores the model and requests a rebind.
   */
  public abstract void setViewModel(RetryViewModel viewModel);

  /**
   * When attachToRoot is true, the new view tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  public static FragmentDialogErrorRetryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogErrorRetryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_error_retry, root, attachToRoot, component);
  }

  public static FragmentDialogErrorRetryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogErrorRetryBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment, so the caller has to add the returned root view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_error_retry, null, false, component);
  }

  public static FragmentDialogErrorRetryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogErrorRetryBinding bind(View view, Object component) {
    // Expects view to be the root of an already-inflated tree of this same layout.
    return (FragmentDialogErrorRetryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dialog_error_retry);
  }
}

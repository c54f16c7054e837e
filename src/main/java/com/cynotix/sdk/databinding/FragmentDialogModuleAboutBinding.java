package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import about.AboutViewModel;

import com.cynotix.sdk.R;

public abstract class FragmentDialogModuleAboutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, and null until that is called.
   */
  protected AboutViewModel viewModel;

  public final ShapeableImageView avatarImage;

  public final ImageView backIcon;

  public final AppCompatImageView closeIcon;

  public final ImageView menuIcon;

  public final ImageView imageMenu;

  public final ConstraintLayout layoutContent;

  public final ConstraintLayout layoutFeedback;

  public final ConstraintLayout shareLayout;

  public final ConstraintLayout feedbackLayout;

  public final ConstraintLayout rateLayout;

  public final LinearLayout contentLayout;

  public final TextView copyrightText;

  public final TextView descriptionText;

  public final TextView linkText;

  public final TextView titleCopy;

  public final TextView titleText;

  public final TextView versionText;

  public final View separator1;

  public final View separator2;

  /**
   * The parameters come in a different order from the field declarations, so a caller has to match
   * them by position in this signature, not by field order.
   */
  protected FragmentDialogModuleAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutContent, ConstraintLayout layoutFeedback,
      ConstraintLayout layoutHeader, ConstraintLayout layoutLicense, ConstraintLayout layoutRate,
      ShapeableImageView imageAvatar, ImageView imageBack,
      AppCompatImageView imageClose, ImageView imageLogo, ImageView imageMenu,
      LinearLayout layoutList, TextView textCopyRight,
      TextView textDescription, TextView textLink, TextView textName, TextView textTitle,
      TextView textInfo, View separator1, View separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = imageAvatar;
    this.backIcon = imageBack;
    this.closeIcon = imageClose;
    this.menuIcon = imageLogo;
    this.imageMenu = imageMenu;
    this.layoutContent = layoutContent;
    this.layoutFeedback = layoutFeedback;
    this.shareLayout = layoutHeader;
    this.feedbackLayout = layoutLicense;
    this.rateLayout = layoutRate;
    this.contentLayout = layoutList;
    this.copyrightText = textCopyRight;
    this.descriptionText = textDescription;
    this.linkText = textLink;
    this.titleCopy = textName;
    this.titleText = textTitle;
    this.versionText = textInfo;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  public abstract void setViewModel(AboutViewModel viewModel);

  /**
   * Passes DataBindingUtil's default component, so callers don't need to supply one.
   */
  public static FragmentDialogModuleAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogModuleAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_module_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * to a container.
   */
  public static FragmentDialogModuleAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogModuleAboutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_module_about, null, false, component);
  }

  public static FragmentDialogModuleAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from the same About layout, since the binding is
   * looked up by that layout ID.
   */
  @Deprecated
  public static FragmentDialogModuleAboutBinding bind(View view, Object component) {
    return (FragmentDialogModuleAboutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dialog_module_about);
  }
}

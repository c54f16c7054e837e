/*
 * Gives typed access to the notification settings layout under a ConstraintLayout root. The layout
 * has a banner with title, subtitle and button, plus push and SMS rows that each hold a title, a
 * subtitle and a SwitchMaterial. It also has a divider and a progress overlay. inflate builds
 * fragment_notification_settings and passes its root to bind, which resolves fourteen ids in
 * sequence and throws naming the first that is missing. The private constructor is reached only
 * from bind, so a holder always carries all fourteen views.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solvarel.izi.R;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This banner container and the two row layouts are bound beside their children. The children
   * are found directly from the root, not through these containers.
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final Button bannerButton;

  @NonNull
  public final TextView bannerSubtitleView;

  @NonNull
  public final TextView bannerTitleView;

  /**
   * Typed as a plain View, so the layout may use any view class here; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View notificationSettingsDivider;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView pushView;

  @NonNull
  public final ConstraintLayout pushRowLayout;

  @NonNull
  public final TextView pushSubtitleView;

  /**
   * pushSwitch and smsSwitch come from push_switcher and sms_switcher. bind only finds them and
   * sets no listener or checked state.
   */
  @NonNull
  public final SwitchMaterial pushSwitch;

  @NonNull
  public final TextView smsView;

  @NonNull
  public final ConstraintLayout smsRowLayout;

  @NonNull
  public final TextView smsSubtitleView;

  @NonNull
  public final SwitchMaterial smsSwitch;

  /**
   * Private, so bind is the only way to obtain a holder. All fourteen views arrive here already
   * checked non-null.
   */
  private FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerLayout, @NonNull Button bannerButton,
      @NonNull TextView bannerSubtitleView, @NonNull TextView bannerTitleView,
      @NonNull View notificationSettingsDivider, @NonNull FrameLayout progressLayout,
      @NonNull TextView pushView, @NonNull ConstraintLayout pushRowLayout,
      @NonNull TextView pushSubtitleView, @NonNull SwitchMaterial pushSwitch,
      @NonNull TextView smsView, @NonNull ConstraintLayout smsRowLayout,
      @NonNull TextView smsSubtitleView, @NonNull SwitchMaterial smsSwitch) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerButton = bannerButton;
    this.bannerSubtitleView = bannerSubtitleView;
    this.bannerTitleView = bannerTitleView;
    this.notificationSettingsDivider = notificationSettingsDivider;
    this.progressLayout = progressLayout;
    this.pushView = pushView;
    this.pushRowLayout = pushRowLayout;
    this.pushSubtitleView = pushSubtitleView;
    this.pushSwitch = pushSwitch;
    this.smsView = smsView;
    this.smsRowLayout = smsRowLayout;
    this.smsSubtitleView = smsSubtitleView;
    this.smsSwitch = smsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, from banner through
      // sms_switcher. A new view added in the same pattern keeps the reported id predictable.
      id = R.id.banner;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_button;
      Button bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.banner_subtitle;
      TextView bannerSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitleView == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleView == null) {
        break missingId;
      }

      id = R.id.notification_settings_divider;
      View notificationSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsDivider == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.push;
      TextView pushView = ViewBindings.findChildViewById(rootView, id);
      if (pushView == null) {
        break missingId;
      }

      id = R.id.push_row;
      ConstraintLayout pushRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushRowLayout == null) {
        break missingId;
      }

      id = R.id.push_subtitle;
      TextView pushSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (pushSubtitleView == null) {
        break missingId;
      }

      // The lookup result is assigned to SwitchMaterial, so a different view class under
      // push_switcher throws ClassCastException here rather than the missing-view error.
      id = R.id.push_switcher;
      SwitchMaterial pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.sms;
      TextView smsView = ViewBindings.findChildViewById(rootView, id);
      if (smsView == null) {
        break missingId;
      }

      id = R.id.sms_row;
      ConstraintLayout smsRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsRowLayout == null) {
        break missingId;
      }

      id = R.id.sms_subtitle;
      TextView smsSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (smsSubtitleView == null) {
        break missingId;
      }

      id = R.id.sms_switcher;
      SwitchMaterial smsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of fragment_notification_settings.
      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView, bannerLayout,
          bannerButton, bannerSubtitleView, bannerTitleView, notificationSettingsDivider,
          progressLayout, pushView, pushRowLayout, pushSubtitleView, pushSwitch, smsView,
          smsRowLayout, smsSubtitleView, smsSwitch);
    }
    // A missing SMS switch, for example, gives a message ending in id/sms_switcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

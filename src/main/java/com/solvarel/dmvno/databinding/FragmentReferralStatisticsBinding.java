/*
 * Exposes the referral statistics screen, a RelativeLayout root with accepted and pending invite
 * sections. Each section is a LinearLayout plus a RecyclerView. The screen also has a toolbar, the
 * layout wrapping it and two text views. The inflate overloads create the hierarchy and pass its
 * root to bind, the only place instances are built. bind checks eight ids in a fixed order and
 * throws on the first absent one, so a returned binding never holds a null view. Unlike the
 * referral-info binding, this root must be a RelativeLayout.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReferralStatisticsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; any other root type fails
   * that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout acceptedInvitesLayout;

  @NonNull
  public final LinearLayout pendingInvitesLayout;

  @NonNull
  public final RecyclerView acceptedInvitesList;

  @NonNull
  public final RecyclerView pendingInvitesList;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must use that class and not
   * android.widget.Toolbar for the cast in bind to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView emptyDescriptionText;

  @NonNull
  public final TextView totalInvitesText;

  private FragmentReferralStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout acceptedInvitesLayout, @NonNull LinearLayout pendingInvitesLayout,
      @NonNull RecyclerView acceptedInvitesList, @NonNull RecyclerView pendingInvitesList,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarLayout,
      @NonNull TextView emptyDescriptionText, @NonNull TextView totalInvitesText) {
    this.rootView = rootView;
    this.acceptedInvitesLayout = acceptedInvitesLayout;
    this.pendingInvitesLayout = pendingInvitesLayout;
    this.acceptedInvitesList = acceptedInvitesList;
    this.pendingInvitesList = pendingInvitesList;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.emptyDescriptionText = emptyDescriptionText;
    this.totalInvitesText = totalInvitesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so bind receives the layout root, not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_referral_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralStatisticsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Check order is llAcceptedInvites, llPendingInvites, rvAcceptedInvites, rvPendingInvites,
    // toolbar, toolbar_layout, tvEmptyDescription, tvTotalInvites. For example, with both
    // RecyclerViews absent, only rvAcceptedInvites is reported.
    missingId: {
      id = R.id.llAcceptedInvites;
      LinearLayout acceptedInvitesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (acceptedInvitesLayout == null) {
        break missingId;
      }

      id = R.id.llPendingInvites;
      LinearLayout pendingInvitesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pendingInvitesLayout == null) {
        break missingId;
      }

      id = R.id.rvAcceptedInvites;
      RecyclerView acceptedInvitesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (acceptedInvitesList == null) {
        break missingId;
      }

      id = R.id.rvPendingInvites;
      RecyclerView pendingInvitesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pendingInvitesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast happens before the null test, so a platform Toolbar under this id raises
      // ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      TextView emptyDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvTotalInvites;
      TextView totalInvitesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalInvitesText == null) {
        break missingId;
      }

      // Reached only after all eight checks pass, so every argument is non-null.
      return new FragmentReferralStatisticsBinding((RelativeLayout) rootView,
          acceptedInvitesLayout, pendingInvitesLayout, acceptedInvitesList, pendingInvitesList,
          toolbar, toolbarLayout, emptyDescriptionText, totalInvitesText);
    }
    // The message uses the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

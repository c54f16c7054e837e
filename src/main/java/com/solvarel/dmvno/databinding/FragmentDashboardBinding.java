/*
 * Wraps the inflated dashboard layout so callers reach its child views through typed fields
 * instead of repeated lookups. Control runs from inflate, which builds the view tree, to bind,
 * which finds every required child by resource ID and hands them all to the private constructor.
 * bind can also be called directly on a tree inflated elsewhere. Either every lookup succeeds and
 * a fully populated binding comes back, or construction stops with an exception naming the first
 * missing ID, so no instance ever holds a null field. The binding only holds references to views
 * in that one tree and keeps no other state.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

/**
 * Every instance is built by bind, because the constructor is private. All public fields are
 * therefore set once, never reassigned, and point into the single tree returned by getRoot.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind gets it by casting the view it was given, so
   * that view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.autoPayCancel; the field name adds a Button suffix, so searching layouts for the
   * field name will not find the ID.
   */
  @NonNull
  public final Button autoPayCancelButton;

  @NonNull
  public final ConstraintLayout autoPayLayout;

  @NonNull
  public final Button autoPayRunButton;

  @NonNull
  public final TextView autoPayText;

  @NonNull
  public final TextView balance;

  @NonNull
  public final RecyclerView connectedServicesView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView familyDescription;

  @NonNull
  public final ImageView familyImage;

  @NonNull
  public final ConstraintLayout familyLayout;

  @NonNull
  public final TextView familyTitle;

  @NonNull
  public final ImageView imageView2;

  /**
   * Bound to R.id.member, which is a different view from memberLayout (R.id.member_layout); the
   * two are easy to swap by mistake.
   */
  @NonNull
  public final ConstraintLayout memberLayoutContainer;

  @NonNull
  public final TextView memberCalls;

  @NonNull
  public final TextView memberDescription;

  @NonNull
  public final View memberDivider;

  @NonNull
  public final ImageView memberImage;

  @NonNull
  public final TextView memberInternet;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final TextView memberSms;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView membersTitle;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView offersView;

  /**
   * Bound to R.id.owner.
   */
  @NonNull
  public final ConstraintLayout ownerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refill;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Refers to the same object as rootView. bind assigns it from the cast root rather than from a
   * child lookup, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout dashboardLayout;

  @NonNull
  public final TextView servicesHeader;

  @NonNull
  public final TextView statusActionText;

  /**
   * Bound to R.id.status_desc.
   */
  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final RelativeLayout statusLayout;

  /**
   * Bound to R.id.toolbar.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Stores the views exactly as bind passes them. The arguments are positional and many share a
   * type, so a swapped pair of TextViews or ConstraintLayouts would still compile. Adding a view
   * means extending the field list, this signature and the call in bind together.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button autoPayCancelButton, @NonNull ConstraintLayout autoPayLayout,
      @NonNull Button autoPayRunButton, @NonNull TextView autoPayText, @NonNull TextView balance,
      @NonNull RecyclerView connectedServicesView, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView familyDescription, @NonNull ImageView familyImage,
      @NonNull ConstraintLayout familyLayout, @NonNull TextView familyTitle,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout memberLayoutContainer,
      @NonNull TextView memberCalls, @NonNull TextView memberDescription,
      @NonNull View memberDivider, @NonNull ImageView memberImage, @NonNull TextView memberInternet,
      @NonNull ConstraintLayout memberLayout, @NonNull TextView memberSms,
      @NonNull TextView memberTitle, @NonNull TextView membersTitle, @NonNull TextView number,
      @NonNull RecyclerView offersView, @NonNull ConstraintLayout ownerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView refill,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout dashboardLayout,
      @NonNull TextView servicesHeader, @NonNull TextView statusActionText,
      @NonNull TextView statusDescription, @NonNull RelativeLayout statusLayout,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.autoPayCancelButton = autoPayCancelButton;
    this.autoPayLayout = autoPayLayout;
    this.autoPayRunButton = autoPayRunButton;
    this.autoPayText = autoPayText;
    this.balance = balance;
    this.connectedServicesView = connectedServicesView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.familyDescription = familyDescription;
    this.familyImage = familyImage;
    this.familyLayout = familyLayout;
    this.familyTitle = familyTitle;
    this.imageView2 = imageView2;
    this.memberLayoutContainer = memberLayoutContainer;
    this.memberCalls = memberCalls;
    this.memberDescription = memberDescription;
    this.memberDivider = memberDivider;
    this.memberImage = memberImage;
    this.memberInternet = memberInternet;
    this.memberLayout = memberLayout;
    this.memberSms = memberSms;
    this.memberTitle = memberTitle;
    this.membersTitle = membersTitle;
    this.number = number;
    this.offersView = offersView;
    this.ownerLayout = ownerLayout;
    this.recyclerView = recyclerView;
    this.refill = refill;
    this.refreshLayout = refreshLayout;
    this.dashboardLayout = dashboardLayout;
    this.servicesHeader = servicesHeader;
    this.statusActionText = statusActionText;
    this.statusDescription = statusDescription;
    this.statusLayout = statusLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the root view that a fragment would hand back as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until something adds it to one.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent is still
    // passed so that the root's layout parameters are generated from it; attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same lookup and validation path as callers that already hold an inflated view.
    return bind(root);
  }

  /**
   * Returns a binding only when all required children are found. Otherwise it throws a
   * NullPointerException whose message ends with the resource name of the first absent ID, for
   * example the name resolved for R.id.autoPayCancel when that button is gone. findChildViewById
   * is generic, so each result is cast to the declared local type on assignment. A view with the
   * right ID but a different class therefore fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leads to the error below.
    int id;
    // Every successful path returns from inside this labeled block. Reaching the statements after
    // it means some lookup came back null, and id still holds that lookup's value.
    missingId: {
      id = R.id.autoPayCancel;
      // The checks run in a fixed order, and that order decides which ID is reported when several
      // are missing.
      Button autoPayCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCancelButton == null) {
        break missingId;
      }

      id = R.id.autoPayLayout;
      ConstraintLayout autoPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPayLayout == null) {
        break missingId;
      }

      id = R.id.autoPayRun;
      Button autoPayRunButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPayRunButton == null) {
        break missingId;
      }

      id = R.id.autoPayText;
      TextView autoPayText = ViewBindings.findChildViewById(rootView, id);
      if (autoPayText == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.connected_services_view;
      RecyclerView connectedServicesView = ViewBindings.findChildViewById(rootView, id);
      if (connectedServicesView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.family_description;
      TextView familyDescription = ViewBindings.findChildViewById(rootView, id);
      if (familyDescription == null) {
        break missingId;
      }

      id = R.id.family_image;
      ImageView familyImage = ViewBindings.findChildViewById(rootView, id);
      if (familyImage == null) {
        break missingId;
      }

      id = R.id.family_layout;
      ConstraintLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.family_title;
      TextView familyTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyTitle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.member;
      // R.id.member lands in memberLayoutContainer, while R.id.member_layout is looked up
      // separately below into memberLayout.
      ConstraintLayout memberLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberLayoutContainer == null) {
        break missingId;
      }

      id = R.id.member_calls;
      TextView memberCalls = ViewBindings.findChildViewById(rootView, id);
      if (memberCalls == null) {
        break missingId;
      }

      id = R.id.member_description;
      TextView memberDescription = ViewBindings.findChildViewById(rootView, id);
      if (memberDescription == null) {
        break missingId;
      }

      id = R.id.member_divider;
      View memberDivider = ViewBindings.findChildViewById(rootView, id);
      if (memberDivider == null) {
        break missingId;
      }

      id = R.id.member_image;
      ImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.member_internet;
      TextView memberInternet = ViewBindings.findChildViewById(rootView, id);
      if (memberInternet == null) {
        break missingId;
      }

      id = R.id.member_layout;
      ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.member_sms;
      TextView memberSms = ViewBindings.findChildViewById(rootView, id);
      if (memberSms == null) {
        break missingId;
      }

      id = R.id.member_title;
      TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.members_title;
      TextView membersTitle = ViewBindings.findChildViewById(rootView, id);
      if (membersTitle == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.offers_view;
      RecyclerView offersView = ViewBindings.findChildViewById(rootView, id);
      if (offersView == null) {
        break missingId;
      }

      id = R.id.owner;
      ConstraintLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refill;
      TextView refill = ViewBindings.findChildViewById(rootView, id);
      if (refill == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast here, between the refresh and services_header
      // checks. A root of another type therefore raises ClassCastException only after the 30
      // lookups above have all succeeded; if one of them is missing, the missing-view error is
      // thrown first.
      ConstraintLayout dashboardLayout = (ConstraintLayout) rootView;

      id = R.id.services_header;
      TextView servicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (servicesHeader == null) {
        break missingId;
      }

      id = R.id.status_action_text;
      TextView statusActionText = ViewBindings.findChildViewById(rootView, id);
      if (statusActionText == null) {
        break missingId;
      }

      id = R.id.status_desc;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.status_layout;
      RelativeLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. rootView is cast again for the first parameter,
      // and dashboardLayout passes the same object a second time.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, autoPayCancelButton,
          autoPayLayout, autoPayRunButton, autoPayText, balance, connectedServicesView, divider,
          divider2, divider3, familyDescription, familyImage, familyLayout, familyTitle, imageView2,
          memberLayoutContainer, memberCalls, memberDescription, memberDivider, memberImage,
          memberInternet, memberLayout, memberSms, memberTitle, membersTitle, number, offersView,
          ownerLayout, recyclerView, refill, refreshLayout, dashboardLayout, servicesHeader,
          statusActionText, statusDescription, statusLayout, toolbarLayout);
    }
    // id holds the ID whose lookup failed, because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller never receives a partly
    // bound screen; the layout and this class must keep the same set of IDs and view types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_dashboard_service_details layout. inflate builds the tree and bind finds
 * eleven child views by ID, storing them with the RelativeLayout root in final fields. The first
 * absent ID stops bind with a NullPointerException that names it, so a returned holder never has a
 * null field.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentDashboardServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.buy, which is the first lookup in bind.
   */
  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView fieldNameText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView roamingAccordeonsRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound to R.id.tvDisable as a TextView. The dashboard service layout uses the same ID for a
   * LinearLayout; this does not conflict because each bind searches only its own tree.
   */
  @NonNull
  public final TextView disableText;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final RelativeLayout warningLayout;

  /**
   * Called only from bind, after all eleven lookups have succeeded.
   */
  private FragmentDashboardServiceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buyButton, @NonNull TextView descriptionText, @NonNull TextView fieldNameText,
      @NonNull TextView headerText, @NonNull FrameLayout progressContainer,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView roamingAccordeonsRecycler,
      @NonNull Toolbar toolbar, @NonNull TextView disableText, @NonNull TextView warningText,
      @NonNull RelativeLayout warningLayout) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.descriptionText = descriptionText;
    this.fieldNameText = fieldNameText;
    this.headerText = headerText;
    this.progressContainer = progressContainer;
    this.recyclerView = recyclerView;
    this.roamingAccordeonsRecycler = roamingAccordeonsRecycler;
    this.toolbar = toolbar;
    this.disableText = disableText;
    this.warningText = warningText;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout params and left detached.
   */
  @NonNull
  public static FragmentDashboardServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_dashboard_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its declared type, so a view with a matching ID but another
   * class throws ClassCastException.
   */
  @NonNull
  public static FragmentDashboardServiceDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups follow ID name order, with buy first and warning_layout last. For example, with both
    // fieldName and toolbar absent, the message names fieldName.
    missingId: {
      id = R.id.buy;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.fieldName;
      TextView fieldNameText = ViewBindings.findChildViewById(rootView, id);
      if (fieldNameText == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvRoamingAccordeons;
      RecyclerView roamingAccordeonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (roamingAccordeonsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView disableText = ViewBindings.findChildViewById(rootView, id);
      if (disableText == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      RelativeLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if rootView is another type, even
      // when every child view was found.
      return new FragmentDashboardServiceDetailsBinding((RelativeLayout) rootView, buyButton,
          descriptionText, fieldNameText, headerText, progressContainer, recyclerView,
          roamingAccordeonsRecycler, toolbar, disableText, warningText, warningLayout);
    }
    // id still holds the ID that failed, because each break comes right after its own assignment.
    // getResourceName turns that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated package-dashboard layout with typed fields for its progress display, package
 * switch, auto-update section, warning, disable card and four service or bundle lists. inflate
 * builds the tree from R.layout.fragment_dashboard_package and hands it to bind. bind looks up
 * twenty-two child IDs in a fixed order and passes them to the private constructor, or throws
 * naming the first ID it could not find. A returned binding therefore always has every field set.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

/**
 * The constructor is private and reached only from bind, so fields are never null and all belong
 * to the tree returned by getRoot.
 */
public final class FragmentDashboardPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.clAutoUpdate; packageLayout and progressLayout follow the same pattern with
   * R.id.clPackage and R.id.clProgress.
   */
  @NonNull
  public final ConstraintLayout autoUpdateLayout;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  /**
   * Four fields share the progress name: progressImage is R.id.imageProgress, progressFrame is
   * R.id.progress, progressBar is R.id.progressPackage and progressLayout is R.id.clProgress.
   * Check the ID in bind before changing which one is meant.
   */
  @NonNull
  public final ImageView progressImage;

  /**
   * Bound to R.id.llDisable and typed as CardView, so the layout element with that ID must be a
   * CardView or bind throws ClassCastException.
   */
  @NonNull
  public final CardView disableCard;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout warningLayout;

  @NonNull
  public final RecyclerView availableServicesView;

  @NonNull
  public final RecyclerView connectedServicesView;

  @NonNull
  public final RecyclerView dashboardBundlesView;

  @NonNull
  public final RecyclerView roamingBundlesView;

  /**
   * Bound to R.id.switchPackage and typed as the framework android.widget.Switch, so the layout
   * must use that class or a subclass of it.
   */
  @NonNull
  public final Switch packageSwitch;

  @NonNull
  public final TextView autoUpdateText;

  @NonNull
  public final TextView autoUpdateDescription;

  @NonNull
  public final TextView availableHeader;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView disableDescription;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningText;

  /**
   * Arguments are positional, and there are six TextViews and four RecyclerViews in a row; bind
   * must keep this exact order, or two views of the same type would silently trade places.
   */
  private FragmentDashboardPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoUpdateLayout, @NonNull ConstraintLayout packageLayout,
      @NonNull ConstraintLayout progressLayout, @NonNull View divider, @NonNull TextView header,
      @NonNull ImageView progressImage, @NonNull CardView disableCard,
      @NonNull FrameLayout progressFrame, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout warningLayout, @NonNull RecyclerView availableServicesView,
      @NonNull RecyclerView connectedServicesView, @NonNull RecyclerView dashboardBundlesView,
      @NonNull RecyclerView roamingBundlesView, @NonNull Switch packageSwitch,
      @NonNull TextView autoUpdateText, @NonNull TextView autoUpdateDescription,
      @NonNull TextView availableHeader, @NonNull TextView description,
      @NonNull TextView disableDescription, @NonNull TextView title, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.autoUpdateLayout = autoUpdateLayout;
    this.packageLayout = packageLayout;
    this.progressLayout = progressLayout;
    this.divider = divider;
    this.header = header;
    this.progressImage = progressImage;
    this.disableCard = disableCard;
    this.progressFrame = progressFrame;
    this.progressBar = progressBar;
    this.warningLayout = warningLayout;
    this.availableServicesView = availableServicesView;
    this.connectedServicesView = connectedServicesView;
    this.dashboardBundlesView = dashboardBundlesView;
    this.roamingBundlesView = roamingBundlesView;
    this.packageSwitch = packageSwitch;
    this.autoUpdateText = autoUpdateText;
    this.autoUpdateDescription = autoUpdateDescription;
    this.availableHeader = availableHeader;
    this.description = description;
    this.disableDescription = disableDescription;
    this.title = title;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation never attaches; the parent
   * only supplies layout parameters, and addView runs before bind validates the children.
   */
  @NonNull
  public static FragmentDashboardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here prevents the inflater from attaching the root itself, so attachment
    // happens at most once, in the branch below.
    View root = inflater.inflate(R.layout.fragment_dashboard_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success returns a binding built from the cast root and its twenty-two children. On failure
   * throws a NullPointerException carrying the resource name of the first null lookup, or a
   * ClassCastException when a found view or the root has a different class from the one declared.
   */
  @NonNull
  public static FragmentDashboardPackageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leads to the error below.
    int id;
    // The labeled block lets any failed check jump straight to the error path while id still holds
    // the failing ID.
    missingId: {
      id = R.id.clAutoUpdate;
      ConstraintLayout autoUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateLayout == null) {
        break missingId;
      }

      id = R.id.clPackage;
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.clProgress;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The R.id.divider constant is also used by the dashboard layout, but the search runs only
      // under the rootView passed in, so each binding gets its own divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.llDisable;
      CardView disableCard = ViewBindings.findChildViewById(rootView, id);
      if (disableCard == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.progressPackage;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlWarning;
      RelativeLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.rvAvailableServices;
      RecyclerView availableServicesView = ViewBindings.findChildViewById(rootView, id);
      if (availableServicesView == null) {
        break missingId;
      }

      // R.id.rvConnectedServices differs from the R.id.connected_services_view used by the
      // dashboard binding; the two fields share a name but not an ID.
      id = R.id.rvConnectedServices;
      RecyclerView connectedServicesView = ViewBindings.findChildViewById(rootView, id);
      if (connectedServicesView == null) {
        break missingId;
      }

      id = R.id.rvDashboardBundles;
      RecyclerView dashboardBundlesView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBundlesView == null) {
        break missingId;
      }

      id = R.id.rvRoamingBundles;
      RecyclerView roamingBundlesView = ViewBindings.findChildViewById(rootView, id);
      if (roamingBundlesView == null) {
        break missingId;
      }

      id = R.id.switchPackage;
      Switch packageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (packageSwitch == null) {
        break missingId;
      }

      id = R.id.tvAutoUpdate;
      TextView autoUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateText == null) {
        break missingId;
      }

      id = R.id.tvAutoUpdateDescription;
      TextView autoUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateDescription == null) {
        break missingId;
      }

      id = R.id.tvAvailableHeader;
      TextView availableHeader = ViewBindings.findChildViewById(rootView, id);
      if (availableHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvDisableDescription;
      TextView disableDescription = ViewBindings.findChildViewById(rootView, id);
      if (disableDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups have succeeded, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than a missing-view error.
      return new FragmentDashboardPackageBinding((ConstraintLayout) rootView, autoUpdateLayout,
          packageLayout, progressLayout, divider, header, progressImage, disableCard,
          progressFrame, progressBar, warningLayout, availableServicesView, connectedServicesView,
          dashboardBundlesView, roamingBundlesView, packageSwitch, autoUpdateText,
          autoUpdateDescription, availableHeader, description, disableDescription, title,
          warningText);
    }
    // id still holds the ID of the lookup that broke out of the block; its resource name makes the
    // message point to the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

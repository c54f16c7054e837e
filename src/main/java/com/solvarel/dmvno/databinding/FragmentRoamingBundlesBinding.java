/*
 * Binds the fragment_roaming_bundles layout, whose root is a RelativeLayout, to final fields
 * through an inflate-then-bind path. bind casts the root before any lookup, then checks
 * twenty-four required children in a fixed order. The first null result ends the checks and raises
 * an exception naming that id; otherwise all views go to the private constructor. The root appears
 * in two fields, rootView and rootLayout, which always hold the same object.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoamingBundlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of the private root: callers that need the root container as a RelativeLayout use
   * this field, which bind fills with the very object stored in rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final TextView balanceTV;

  @NonNull
  public final LinearLayout bundlesLayout;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final ConstraintLayout descriptionImageLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageView7;

  /**
   * Declared as a plain View because bind takes the lookup result without a cast, so any view
   * class under R.id.line is accepted; callers needing a subtype must cast it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button next;

  /**
   * This is a FrameLayout, not a ProgressBar; bind casts it as such, so the layout must use a
   * FrameLayout or a subclass for this id.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCallsServices;

  @NonNull
  public final RecyclerView rvInternetServices;

  @NonNull
  public final RecyclerView rvSMSServices;

  @NonNull
  public final ConstraintLayout selectCountryLayout;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView similarCountry;

  @NonNull
  public final Button topUpBalance;

  @NonNull
  public final TextView tvCallsDescription;

  @NonNull
  public final TextView tvInternetDescription;

  @NonNull
  public final TextView tvSMSDescription;

  /**
   * Private, so instances only come from bind, which has already rejected every null child; the
   * constructor only stores its arguments.
   */
  private FragmentRoamingBundlesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout balanceLayout, @NonNull TextView balanceTV,
      @NonNull LinearLayout bundlesLayout, @NonNull TextView descTV,
      @NonNull TextView description, @NonNull ImageView descriptionImage,
      @NonNull ConstraintLayout descriptionImageLayout, @NonNull TextView header,
      @NonNull ImageView imageClose, @NonNull ImageView imageView7, @NonNull View line,
      @NonNull Button next, @NonNull FrameLayout progress, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvCallsServices, @NonNull RecyclerView rvInternetServices,
      @NonNull RecyclerView rvSMSServices, @NonNull ConstraintLayout selectCountryLayout,
      @NonNull TextView serviceText, @NonNull TextView similarCountry, @NonNull Button topUpBalance,
      @NonNull TextView tvCallsDescription, @NonNull TextView tvInternetDescription,
      @NonNull TextView tvSMSDescription) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.balanceLayout = balanceLayout;
    this.balanceTV = balanceTV;
    this.bundlesLayout = bundlesLayout;
    this.descTV = descTV;
    this.description = description;
    this.descriptionImage = descriptionImage;
    this.descriptionImageLayout = descriptionImageLayout;
    this.header = header;
    this.imageClose = imageClose;
    this.imageView7 = imageView7;
    this.line = line;
    this.next = next;
    this.progress = progress;
    this.refresh = refresh;
    this.rvCallsServices = rvCallsServices;
    this.rvInternetServices = rvInternetServices;
    this.rvSMSServices = rvSMSServices;
    this.selectCountryLayout = selectCountryLayout;
    this.serviceText = serviceText;
    this.similarCountry = similarCountry;
    this.topUpBalance = topUpBalance;
    this.tvCallsDescription = tvCallsDescription;
    this.tvInternetDescription = tvInternetDescription;
    this.tvSMSDescription = tvSMSDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoamingBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: with attachToParent true, parent must be non-null, because it receives the root
   * through addView.
   */
  @NonNull
  public static FragmentRoamingBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root rather than the parent;
    // bind then needs that root to be a RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_roaming_bundles, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation gives the same root object whether or not a parent
      // is used, and the parent's layout parameters still apply.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: for a layout lacking R.id.next, the first eleven lookups succeed, id is set to
   * R.id.next, that lookup returns null, and bind throws with next's resource name. A root that is
   * not a RelativeLayout throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentRoamingBundlesBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a wrong root type is reported ahead of any
    // missing child.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Every break lands just after this block with id set to the id that failed, and the error
    // path turns that id into a name.
    missingId: {
      id = R.id.balanceLayout;
      ConstraintLayout balanceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balanceTV;
      TextView balanceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTV == null) {
        break missingId;
      }

      id = R.id.bundlesLayout;
      LinearLayout bundlesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bundlesLayout == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_image;
      ImageView descriptionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.description_image_layout;
      ConstraintLayout descriptionImageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionImageLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is made here: the result is kept as a plain View, so for this id only absence, not
      // type, can fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = (Button) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvCallsServices;
      RecyclerView rvCallsServices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCallsServices == null) {
        break missingId;
      }

      id = R.id.rvInternetServices;
      RecyclerView rvInternetServices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInternetServices == null) {
        break missingId;
      }

      id = R.id.rvSMSServices;
      RecyclerView rvSMSServices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSMSServices == null) {
        break missingId;
      }

      id = R.id.selectCountryLayout;
      ConstraintLayout selectCountryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLayout == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.similarCountry;
      TextView similarCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (similarCountry == null) {
        break missingId;
      }

      id = R.id.topUpBalance;
      Button topUpBalance = (Button) ViewBindings.findChildViewById(rootView, id);
      if (topUpBalance == null) {
        break missingId;
      }

      id = R.id.tvCallsDescription;
      TextView tvCallsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallsDescription == null) {
        break missingId;
      }

      id = R.id.tvInternetDescription;
      TextView tvInternetDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInternetDescription == null) {
        break missingId;
      }

      id = R.id.tvSMSDescription;
      TextView tvSMSDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSMSDescription == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private rootView and the public rootLayout
      // with one object; the children follow in lookup order.
      return new FragmentRoamingBundlesBinding(rootLayout, rootLayout, balanceLayout, balanceTV,
          bundlesLayout, descTV, description, descriptionImage, descriptionImageLayout, header,
          imageClose, imageView7, line, next, progress, refresh, rvCallsServices,
          rvInternetServices, rvSMSServices, selectCountryLayout, serviceText, similarCountry,
          topUpBalance, tvCallsDescription, tvInternetDescription, tvSMSDescription);
    }
    // getResourceName yields the package:type/entry form, so the message shows the view's id name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate does not catch this NullPointerException, so it reaches the caller of either inflate
    // or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

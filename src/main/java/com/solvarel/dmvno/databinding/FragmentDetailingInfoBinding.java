/*
 * Binds the fragment_detailing_info layout, the largest view set here, with twenty-two child views
 * plus the root RelativeLayout. inflate creates the tree and forwards its root to bind. bind
 * resolves every child by id in declaration order and constructs the instance only when none is
 * absent; otherwise it throws a NullPointerException naming the first absent id. All fields except
 * the root are public, and all are final and fixed once bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetailingInfoBinding implements ViewBinding {
  /**
   * Held privately; bind casts its argument to RelativeLayout, so this is that same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout amountViewLinearLayout;

  @NonNull
  public final TextView averageDescTextView;

  /**
   * Typed as plain View, so bind performs no cast for it and any view class under R.id.averageLine
   * is accepted.
   */
  @NonNull
  public final View averageLine;

  @NonNull
  public final TextView averageTitleTextView;

  @NonNull
  public final LinearLayout averageViewLinearLayout;

  @NonNull
  public final Button changePeriodButton;

  @NonNull
  public final ViewPager chartViewPager;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final TextView dateRangeTextView;

  @NonNull
  public final RelativeLayout dateRelativeLayout;

  @NonNull
  public final TextView dateTextView;

  /**
   * Also a plain View, looked up by R.id.diagramLine with no cast applied.
   */
  @NonNull
  public final View diagramLine;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView lowTextView;

  /**
   * Bound from R.id.mediumTV, an id that does not follow the field's name, unlike its neighbours
   * lowTextView and peakTextView.
   */
  @NonNull
  public final TextView mediumTextView;

  @NonNull
  public final LinearLayout notFoundLinearLayout;

  @NonNull
  public final TextView peakTextView;

  @NonNull
  public final FrameLayout progressFrameLayout;

  @NonNull
  public final ImageView pumpImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.view; the field name does not come from the id, so searching the layout for
   * placeholderView will not find it.
   */
  @NonNull
  public final View placeholderView;

  /**
   * Private; every argument comes from a successful lookup in bind, which is how all twenty-three
   * fields are guaranteed non-null.
   */
  private FragmentDetailingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTextView, @NonNull LinearLayout amountViewLinearLayout,
      @NonNull TextView averageDescTextView, @NonNull View averageLine,
      @NonNull TextView averageTitleTextView, @NonNull LinearLayout averageViewLinearLayout,
      @NonNull Button changePeriodButton, @NonNull ViewPager chartViewPager,
      @NonNull ImageView dateImageView, @NonNull TextView dateRangeTextView,
      @NonNull RelativeLayout dateRelativeLayout, @NonNull TextView dateTextView,
      @NonNull View diagramLine, @NonNull ImageView iconImageView, @NonNull TextView lowTextView,
      @NonNull TextView mediumTextView, @NonNull LinearLayout notFoundLinearLayout,
      @NonNull TextView peakTextView, @NonNull FrameLayout progressFrameLayout,
      @NonNull ImageView pumpImageView, @NonNull RecyclerView recyclerView,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountViewLinearLayout = amountViewLinearLayout;
    this.averageDescTextView = averageDescTextView;
    this.averageLine = averageLine;
    this.averageTitleTextView = averageTitleTextView;
    this.averageViewLinearLayout = averageViewLinearLayout;
    this.changePeriodButton = changePeriodButton;
    this.chartViewPager = chartViewPager;
    this.dateImageView = dateImageView;
    this.dateRangeTextView = dateRangeTextView;
    this.dateRelativeLayout = dateRelativeLayout;
    this.dateTextView = dateTextView;
    this.diagramLine = diagramLine;
    this.iconImageView = iconImageView;
    this.lowTextView = lowTextView;
    this.mediumTextView = mediumTextView;
    this.notFoundLinearLayout = notFoundLinearLayout;
    this.peakTextView = peakTextView;
    this.progressFrameLayout = progressFrameLayout;
    this.pumpImageView = pumpImageView;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, leaving the root without parent-generated layout params.
   */
  @NonNull
  public static FragmentDetailingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false because inflating with attach true would return the
    // parent rather than the layout root; attaching is done separately so bind always receives the
    // root.
    View root = inflater.inflate(R.layout.fragment_detailing_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-two ids and whose own type is RelativeLayout.
   */
  @NonNull
  public static FragmentDetailingInfoBinding bind(@NonNull View rootView) {
    // Finds each required child view in turn; the first missing one leaves the block with its id.
    int id;
    // Each failed lookup breaks to the code after this block with id still set; for example, a
    // layout lacking only R.id.view passes twenty-one lookups before the throw names view.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.amountViewLinearLayout;
      LinearLayout amountViewLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.averageDescTextView;
      TextView averageDescTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (averageDescTextView == null) {
        break missingId;
      }

      id = R.id.averageLine;
      // No cast here, unlike the typed lookups, because the field is a plain View.
      View averageLine = ViewBindings.findChildViewById(rootView, id);
      if (averageLine == null) {
        break missingId;
      }

      id = R.id.averageTitleTextView;
      TextView averageTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (averageTitleTextView == null) {
        break missingId;
      }

      id = R.id.averageViewLinearLayout;
      LinearLayout averageViewLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (averageViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.changePeriodButton;
      Button changePeriodButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changePeriodButton == null) {
        break missingId;
      }

      id = R.id.chartViewPager;
      // A view of another class under chartViewPager throws ClassCastException rather than the
      // missing-view error.
      ViewPager chartViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (chartViewPager == null) {
        break missingId;
      }

      id = R.id.dateImageView;
      ImageView dateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.dateRangeTextView;
      TextView dateRangeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTextView == null) {
        break missingId;
      }

      id = R.id.dateRelativeLayout;
      RelativeLayout dateRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateRelativeLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.diagramLine;
      View diagramLine = ViewBindings.findChildViewById(rootView, id);
      if (diagramLine == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.lowTextView;
      TextView lowTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lowTextView == null) {
        break missingId;
      }

      id = R.id.mediumTV;
      // The id is mediumTV while the local variable and field are mediumTextView.
      TextView mediumTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView == null) {
        break missingId;
      }

      id = R.id.notFoundLinearLayout;
      LinearLayout notFoundLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notFoundLinearLayout == null) {
        break missingId;
      }

      id = R.id.peakTextView;
      TextView peakTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (peakTextView == null) {
        break missingId;
      }

      id = R.id.progressFrameLayout;
      FrameLayout progressFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      id = R.id.pumpImageView;
      ImageView pumpImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pumpImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      // R.id.view is the last lookup, so it is checked only after every other id has been found.
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      return new FragmentDetailingInfoBinding((RelativeLayout) rootView, amountTextView,
          amountViewLinearLayout, averageDescTextView, averageLine, averageTitleTextView,
          averageViewLinearLayout, changePeriodButton, chartViewPager, dateImageView,
          dateRangeTextView, dateRelativeLayout, dateTextView, diagramLine, iconImageView,
          lowTextView, mediumTextView, notFoundLinearLayout, peakTextView, progressFrameLayout,
          pumpImageView, recyclerView, placeholderView);
    }
    // Converts the numeric id into its full package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is the only way out when any view is missing, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

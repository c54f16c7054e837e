/*
 * Gives typed access to the fragment_hub layout: the bonus timer row with its bonus value, the
 * messages button and unread badge, the banner pager with its indicator, the promo list, the
 * bubble pager with its tabs and its loading shimmer, and the progress overlay, under a
 * FrameLayout root. The shimmer is an included layout, bound as its own binding. bind resolves
 * each child in order and throws on the first absent one.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.solvarel.izi.R;

/**
 * Holds the thirteen views that bind resolves once, so the hub screen reaches them as fields
 * instead of repeating findViewById. The constructor is private, so every instance comes from bind
 * or inflate, with no field null.
 */
public final class FragmentHubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final ImageView messages;

  @NonNull
  public final TextView badge;

  /**
   * This is a ViewPager, while bubblesViewPager is a ViewPager2; the two take different adapter
   * types.
   */
  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final RecyclerView promoRecyclerView;

  /**
   * This field is a binding of the included layout, not a View; its own fields reach the shimmer's
   * children, and its getRoot gives the included view.
   */
  @NonNull
  public final ShimmerHubServicesBinding hubServiceShimmer;

  @NonNull
  public final ViewPager2 bubblesViewPager;

  @NonNull
  public final TabLayout tabLayoutBubble;

  @NonNull
  public final FrameLayout progress;

  /**
   * Only stores what bind found; no lookup happens here.
   */
  private FragmentHubBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout
      timerContainer, @NonNull TextView timer, @NonNull TextView bonus, @NonNull ImageView messages,
      @NonNull TextView badge, @NonNull ViewPager bannerViewPager, @NonNull TabLayout indicator,
      @NonNull TextView promoTitle, @NonNull RecyclerView promoRecyclerView, @NonNull
      ShimmerHubServicesBinding hubServiceShimmer, @NonNull ViewPager2 bubblesViewPager, @NonNull
      TabLayout tabLayoutBubble, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.timerContainer = timerContainer;
    this.timer = timer;
    this.bonus = bonus;
    this.messages = messages;
    this.badge = badge;
    this.bannerViewPager = bannerViewPager;
    this.indicator = indicator;
    this.promoTitle = promoTitle;
    this.promoRecyclerView = promoRecyclerView;
    this.hubServiceShimmer = hubServiceShimmer;
    this.bubblesViewPager = bubblesViewPager;
    this.tabLayoutBubble = tabLayoutBubble;
    this.progress = progress;
  }

  /**
   * Returns the layout root itself, the FrameLayout that was cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // adds the root sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. With attachToParent true the root is added afterwards, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was absent. The
    // label lets each failed check jump to the throw without nested ifs.
    int id;
    missingId: {
      // The order below decides which id the message names. If badge and promoTitle are both
      // absent, badge is reported, because its check comes first.
      id = R.id.timerContainer;
      ConstraintLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.messages;
      ImageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.promoTitle;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.promoRecyclerView;
      RecyclerView promoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promoRecyclerView == null) {
        break missingId;
      }

      id = R.id.hubServiceShimmer;
      // The include is first found as a plain View and checked like the others, so a missing
      // include reports hubServiceShimmer.
      View hubServiceShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (hubServiceShimmerView == null) {
        break missingId;
      }
      // The found view becomes the root of the included binding, so the include's own children are
      // resolved there and not by the checks in this method.
      ShimmerHubServicesBinding hubServiceShimmer =
          ShimmerHubServicesBinding.bind(hubServiceShimmerView);

      id = R.id.bubblesViewPager;
      ViewPager2 bubblesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bubblesViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayoutBubble;
      TabLayout tabLayoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBubble == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast holds only while fragment_hub keeps a FrameLayout as its root.
      return new FragmentHubBinding((FrameLayout) rootView, timerContainer, timer, bonus, messages,
          badge, bannerViewPager, indicator, promoTitle, promoRecyclerView, hubServiceShimmer,
          bubblesViewPager, tabLayoutBubble, progress);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows the name of
    // the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

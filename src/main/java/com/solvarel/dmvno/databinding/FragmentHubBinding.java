/*
 * Gives typed access to the fragment_hub layout, the hub screen, under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which finds each view by id and throws, naming the
 * first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final ViewPager2 bubblesViewPager;

  @NonNull
  public final ShimmerHubServicesBinding hubServiceShimmer;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView messages;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView promoRecyclerView;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final TabLayout tabLayoutBubble;

  @NonNull
  public final TextView timer;

  @NonNull
  public final LinearLayout timerContainer;

  private FragmentHubBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull ViewPager bannerViewPager, @NonNull TextView bonus,
      @NonNull ViewPager2 bubblesViewPager, @NonNull ShimmerHubServicesBinding hubServiceShimmer,
      @NonNull TabLayout indicator, @NonNull ImageView messages, @NonNull FrameLayout progress,
      @NonNull RecyclerView promoRecyclerView, @NonNull TextView promoTitle,
      @NonNull TabLayout tabLayoutBubble, @NonNull TextView timer,
      @NonNull LinearLayout timerContainer) {
    this.rootView = rootView;
    this.badge = badge;
    this.bannerViewPager = bannerViewPager;
    this.bonus = bonus;
    this.bubblesViewPager = bubblesViewPager;
    this.hubServiceShimmer = hubServiceShimmer;
    this.indicator = indicator;
    this.messages = messages;
    this.progress = progress;
    this.promoRecyclerView = promoRecyclerView;
    this.promoTitle = promoTitle;
    this.tabLayoutBubble = tabLayoutBubble;
    this.timer = timer;
    this.timerContainer = timerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.bubblesViewPager;
      ViewPager2 bubblesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bubblesViewPager == null) {
        break missingId;
      }

      id = R.id.hubServiceShimmer;
      View hubServiceShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (hubServiceShimmerView == null) {
        break missingId;
      }
      ShimmerHubServicesBinding hubServiceShimmer = ShimmerHubServicesBinding.bind(hubServiceShimmerView);

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.messages;
      ImageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promoRecyclerView;
      RecyclerView promoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promoRecyclerView == null) {
        break missingId;
      }

      id = R.id.promoTitle;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.tabLayoutBubble;
      TabLayout tabLayoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBubble == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerContainer;
      LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      return new FragmentHubBinding((ConstraintLayout) rootView, badge, bannerViewPager, bonus, bubblesViewPager, hubServiceShimmer, indicator, messages, progress, promoRecyclerView, promoTitle, tabLayoutBubble, timer, timerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main_on_boarding layout, rooted in a LinearLayout: the pager with its tabs, the page
 * texts, the register and login buttons and the terms text.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvarel.izi.R;

/**
 * Holds the seven onboarding views as final fields next to the LinearLayout root. Both inflate
 * methods end in bind. bind looks each view up by id in a fixed order and either builds the
 * binding in one step or throws a NullPointerException naming the first id it could not find, so a
 * returned instance never has a null field. getRoot returns the view that bind received.
 */
public final class FragmentMainOnBoardingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout only after every
   * child lookup succeeded, so a root of the wrong type fails with ClassCastException rather than
   * with the missing-id message.
   */
  private final LinearLayout rootView;

  public final TextView descriptionText;

  public final Button loginButton;

  public final ViewPager onBoardingViewPager;

  public final Button registerButton;

  public final TabLayout tabLayout;

  public final TextView termsText;

  public final TextView titleText;

  private FragmentMainOnBoardingBinding(LinearLayout rootView, TextView descriptionText,
      Button loginButton, ViewPager onBoardingViewPager, Button registerButton,
      TabLayout tabLayout, TextView termsText, TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.loginButton = loginButton;
    this.onBoardingViewPager = onBoardingViewPager;
    this.registerButton = registerButton;
    this.tabLayout = tabLayout;
    this.termsText = termsText;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMainOnBoardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainOnBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters for the root and never attaches
    // it; addView below does that, and it runs before bind, so a root that then fails to bind
    // stays in the parent. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainOnBoardingBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the view that
    // was not found: if loginButton is absent, id is R.id.loginButton and the message names it,
    // while the descriptionText already found is dropped. When several are absent, this order
    // decides which one is reported.
    missingId: {
      id = R.id.descriptionText;
      // The cast throws ClassCastException if the view with this id is not a TextView.
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.onBoardingViewPager;
      ViewPager onBoardingViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentMainOnBoardingBinding((LinearLayout) rootView, descriptionText,
          loginButton, onBoardingViewPager, registerButton, tabLayout, termsText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

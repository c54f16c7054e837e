/*
 * Holds the five required child views of the dialog_store_on_boarding layout under a
 * ConstraintLayout root, which getRoot returns: three buttons, a DynamicHeightViewPager and a
 * TabLayout. The inflate overloads create the view tree and pass it to bind. Bind checks each ID
 * in turn and either builds the instance through the private constructor or throws, so no field is
 * ever null.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.solvarel.dmvno.util.view.DynamicHeightViewPager;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStoreOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIWant;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final DynamicHeightViewPager onBoardingViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private DialogStoreOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIWant,
      @NonNull Button btnNext, @NonNull Button btnNotNow,
      @NonNull DynamicHeightViewPager onBoardingViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnIWant = btnIWant;
    this.btnNext = btnNext;
    this.btnNotNow = btnNotNow;
    this.onBoardingViewPager = onBoardingViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done separately so that bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_store_on_boarding, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id still set to the failing ID. For example, if
    // only tab_layout is absent, the four earlier lookups pass and the message names tab_layout.
    missingId: {
      id = R.id.btnIWant;
      Button btnIWant = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnIWant == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.onBoardingViewPager;
      DynamicHeightViewPager onBoardingViewPager = (DynamicHeightViewPager) ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new DialogStoreOnBoardingBinding((ConstraintLayout) rootView, btnIWant, btnNext,
          btnNotNow, onBoardingViewPager, tabLayout);
    }
    // Resolves the failing ID to its full resource name, so the error shows a readable name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

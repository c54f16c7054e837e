/*
 * Binds the fragment_document_scan_help layout, whose FrameLayout root holds a retry Button, a
 * progress FrameLayout, a FAQ RecyclerView, a Toolbar and two title TextViews. inflate produces
 * the tree and passes its root to bind. bind resolves the six children by id and returns a
 * populated instance. If it cannot find an id, it throws a NullPointerException naming the first
 * such id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDocumentScanHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.btnTryAgain; the layout ids here use prefixes such as btn, fl, rv and tv that
   * the field names spell out in full.
   */
  @NonNull
  public final Button tryAgainButton;

  @NonNull
  public final FrameLayout progressFrameLayout;

  @NonNull
  public final RecyclerView faqArticlesRecyclerView;

  /**
   * Uses the AndroidX appcompat Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView recommendationsTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind passes views in this same positional order, and two parameters share the
   * TextView type, so swapping them would compile and bind the wrong views.
   */
  private FragmentDocumentScanHelpBinding(@NonNull FrameLayout rootView,
      @NonNull Button tryAgainButton, @NonNull FrameLayout progressFrameLayout,
      @NonNull RecyclerView faqArticlesRecyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView recommendationsTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.tryAgainButton = tryAgainButton;
    this.progressFrameLayout = progressFrameLayout;
    this.faqArticlesRecyclerView = faqArticlesRecyclerView;
    this.toolbar = toolbar;
    this.recommendationsTitleTextView = recommendationsTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentScanHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentScanHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's own root; the optional
    // addView follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_document_scan_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentScanHelpBinding bind(@NonNull View rootView) {
    // Finds each required child view in turn; the first missing one leaves the block with its id.
    int id;
    // A missing id breaks out with id left set; for example, if flProgress is absent, btnTryAgain
    // was already found and the message names flProgress.
    missingId: {
      id = R.id.btnTryAgain;
      Button tryAgainButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout progressFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      id = R.id.rvFaqArticles;
      RecyclerView faqArticlesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (faqArticlesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRecommendationsTitle;
      // The recommendations title is resolved before the main title; both are plain TextView
      // casts, so only the id distinguishes them.
      TextView recommendationsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendationsTitleTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout to match the private root field, and another root type
      // throws ClassCastException.
      return new FragmentDocumentScanHelpBinding((FrameLayout) rootView, tryAgainButton,
          progressFrameLayout, faqArticlesRecyclerView, toolbar, recommendationsTitleTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

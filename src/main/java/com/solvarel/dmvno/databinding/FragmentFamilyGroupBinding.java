/*
 * Binds the family group screen to typed fields. The screen is a ConstraintLayout holding a
 * toolbar with title, a scroll view, a members list and title, an FAQ list and title, an
 * add-member button, a read-more text and a progress frame. inflate builds
 * R.layout.fragment_family_group, and bind resolves all ten children by id, stopping at the first
 * one absent. The private constructor only stores what bind found, so the binding stays fixed to
 * one view tree for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentFamilyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addMemberButton;

  /**
   * Two RecyclerViews are bound, this one and membersRv. Each is only the view; this class sets no
   * adapter on either.
   */
  @NonNull
  public final RecyclerView faqArticlesRv;

  @NonNull
  public final TextView faqTitleTv;

  @NonNull
  public final RecyclerView membersRv;

  @NonNull
  public final TextView membersTitleTv;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final TextView readMoreButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout using the
   * platform Toolbar would still be found by id, but the assignment would fail with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTv;

  private FragmentFamilyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addMemberButton, @NonNull RecyclerView faqArticlesRv,
      @NonNull TextView faqTitleTv, @NonNull RecyclerView membersRv,
      @NonNull TextView membersTitleTv, @NonNull FrameLayout progressView,
      @NonNull TextView readMoreButton, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.addMemberButton = addMemberButton;
    this.faqArticlesRv = faqArticlesRv;
    this.faqTitleTv = faqTitleTv;
    this.membersRv = membersRv;
    this.membersTitleTv = membersTitleTv;
    this.progressView = progressView;
    this.readMoreButton = readMoreButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. Call the three-argument overload with a parent to have layout
    // params resolved against it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root, which bind needs. attachToParent is
    // honoured by the manual addView below.
    View root = inflater.inflate(R.layout.fragment_family_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyGroupBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // The block label lets each failed check jump past the return. The ten lookups run in the same
    // order as the fields, so id always names the first gap.
    missingId: {
      id = R.id.addMemberButton;
      Button addMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (addMemberButton == null) {
        break missingId;
      }

      id = R.id.faqArticlesRv;
      RecyclerView faqArticlesRv = ViewBindings.findChildViewById(rootView, id);
      if (faqArticlesRv == null) {
        break missingId;
      }

      id = R.id.faqTitleTv;
      TextView faqTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleTv == null) {
        break missingId;
      }

      id = R.id.membersRv;
      RecyclerView membersRv = ViewBindings.findChildViewById(rootView, id);
      if (membersRv == null) {
        break missingId;
      }

      id = R.id.membersTitleTv;
      TextView membersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (membersTitleTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.readMoreButton;
      TextView readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // All ten views are non-null here. The cast requires a ConstraintLayout root.
      return new FragmentFamilyGroupBinding((ConstraintLayout) rootView, addMemberButton,
          faqArticlesRv, faqTitleTv, membersRv, membersTitleTv, progressView, readMoreButton,
          scrollView, toolbar, toolbarTitleTv);
    }
    // For a layout missing both faqTitleTv and toolbar, only faqTitleTv is reported, since its
    // lookup runs first and ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

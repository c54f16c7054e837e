/*
 * Binds the family member info screen to typed fields. The screen is a ConstraintLayout holding a
 * toolbar, a scroll view, a user block with name and admin texts, a disable text, members and FAQ
 * lists, a read-more text and a progress frame. inflate builds
 * R.layout.fragment_family_member_info and passes the root to bind. bind resolves thirteen
 * children in field order and throws on the first missing one. The private constructor stores what
 * bind found, so the fields are non-null for the life of the instance.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentFamilyMemberInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonReadMore;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView rvFaqArticles;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAdminName;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout userLayout;

  /**
   * Parameters follow field order after the root. bind supplies each one only after its null
   * check.
   */
  private FragmentFamilyMemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonReadMore, @NonNull FrameLayout progress,
      @NonNull RecyclerView rvFaqArticles, @NonNull RecyclerView rvMembers,
      @NonNull ScrollView scroll, @NonNull TextView textView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdmin, @NonNull TextView tvAdminName, @NonNull TextView tvDisable,
      @NonNull TextView tvFaqTitle, @NonNull TextView tvName,
      @NonNull ConstraintLayout userLayout) {
    this.rootView = rootView;
    this.buttonReadMore = buttonReadMore;
    this.progress = progress;
    this.rvFaqArticles = rvFaqArticles;
    this.rvMembers = rvMembers;
    this.scroll = scroll;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvAdmin = tvAdmin;
    this.tvAdminName = tvAdminName;
    this.tvDisable = tvDisable;
    this.tvFaqTitle = tvFaqTitle;
    this.tvName = tvName;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself, which is what bind must
    // receive. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_family_member_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyMemberInfoBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks to the throw with id left at the missing view's id. Later lookups
    // are skipped.
    missingId: {
      id = R.id.buttonReadMore;
      TextView buttonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadMore == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The field rvFaqArticles is filled from the id rvFaqActicles. The two spellings differ, so
      // a search for the field name will not find the layout id.
      id = R.id.rvFaqActicles;
      RecyclerView rvFaqArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqArticles == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.scroll;
      // This is android.widget.ScrollView, unlike the NestedScrollView on the family group screen.
      // A layout with a different scroll class under this id fails with ClassCastException.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvAdminName;
      TextView tvAdminName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminName == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvFaqTitle;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // userLayout comes from the id user_layout, so the field and id names differ in form.
      id = R.id.user_layout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Every one of the thirteen lookups has succeeded by this point. The cast needs a
      // ConstraintLayout root.
      return new FragmentFamilyMemberInfoBinding((ConstraintLayout) rootView, buttonReadMore,
          progress, rvFaqArticles, rvMembers, scroll, textView, toolbar, tvAdmin, tvAdminName,
          tvDisable, tvFaqTitle, tvName, userLayout);
    }
    // If only tvDisable is missing, nine lookups pass (buttonReadMore through tvAdminName) and the
    // message ends in id/tvDisable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

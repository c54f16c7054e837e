/*
 * Binds the fragment_edit_piblic_profile layout: three MaterialCardView views, two
 * ShapeableImageView views, three TextViews and a progress FrameLayout under a ConstraintLayout
 * root. inflate passes the inflated root to bind. bind finds all nine children by id and builds
 * the instance, or throws a NullPointerException naming the first id it does not find. Fields are
 * final and fixed after construction.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditPiblicProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.avatar, while avatarView below is the card bound from R.id.avatarView; the two
   * are separate ids.
   */
  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final MaterialCardView avatarView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Bound from R.id.nameView, distinct from R.id.name, which is used for nameTextView.
   */
  @NonNull
  public final MaterialCardView nameView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final FrameLayout progressFrameLayout;

  @NonNull
  public final ShapeableImageView wallpaperImageView;

  @NonNull
  public final MaterialCardView wallpaperView;

  /**
   * Private; several parameters share a type (three MaterialCardView, two ShapeableImageView,
   * three TextView), so bind must pass them in this exact order, or views would land in the wrong
   * fields without a compile error.
   */
  private FragmentEditPiblicProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageView, @NonNull MaterialCardView avatarView,
      @NonNull TextView headerTextView, @NonNull TextView nameTextView,
      @NonNull MaterialCardView nameView, @NonNull TextView nicknameTextView,
      @NonNull FrameLayout progressFrameLayout, @NonNull ShapeableImageView wallpaperImageView,
      @NonNull MaterialCardView wallpaperView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarView = avatarView;
    this.headerTextView = headerTextView;
    this.nameTextView = nameTextView;
    this.nameView = nameView;
    this.nicknameTextView = nicknameTextView;
    this.progressFrameLayout = progressFrameLayout;
    this.wallpaperImageView = wallpaperImageView;
    this.wallpaperView = wallpaperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPiblicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPiblicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is spelled piblic, matching the class name; attach is false so the returned
    // view is the root that bind expects.
    View root = inflater.inflate(R.layout.fragment_edit_piblic_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPiblicProfileBinding bind(@NonNull View rootView) {
    // Finds each required child view in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups follow the ids alphabetically, from avatar through wallpaperView; for example, a
    // missing nickname is reported only if avatar, avatarView, header, name and nameView were all
    // found.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatarImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      MaterialCardView avatarView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nameView;
      MaterialCardView nameView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nicknameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ShapeableImageView wallpaperImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaperImageView == null) {
        break missingId;
      }

      id = R.id.wallpaperView;
      MaterialCardView wallpaperView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaperView == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, the type of the private root field; another root type throws
      // ClassCastException.
      return new FragmentEditPiblicProfileBinding((ConstraintLayout) rootView, avatarImageView,
          avatarView, headerTextView, nameTextView, nameView, nicknameTextView, progressFrameLayout,
          wallpaperImageView, wallpaperView);
    }
    // Converts the numeric id into its full resource name so the error identifies the view, for
    // example the entry for R.id.wallpaperView when that card is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

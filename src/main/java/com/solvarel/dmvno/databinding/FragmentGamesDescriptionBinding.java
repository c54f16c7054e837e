/*
 * Binds a description screen layout with a ConstraintLayout root to nine required children: a
 * NestedScrollView, text views, two images, an image container and a next button. Both inflate
 * overloads pass the inflated root to bind. bind checks each child by id in a fixed order before
 * calling the private constructor. Every public field is therefore non-null once an instance
 * exists, and the first id that cannot be found makes bind throw a NullPointerException naming it.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGamesDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView descriptionImage;

  /**
   * A ConstraintLayout nested below the root, separate from rootView despite sharing its type.
   */
  @NonNull
  public final ConstraintLayout descriptionImageLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound to the nestedScrollView id; unlike the other description binding, this layout has no
   * progress view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView readMoreText;

  private FragmentGamesDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull ImageView descriptionImage,
      @NonNull ConstraintLayout descriptionImageLayout, @NonNull ImageView closeImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView badgeText,
      @NonNull TextView descriptionText, @NonNull TextView headerText,
      @NonNull TextView readMoreText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.descriptionImage = descriptionImage;
    this.descriptionImageLayout = descriptionImageLayout;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
    this.badgeText = badgeText;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.readMoreText = readMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root even when parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_games_description, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each step assigns id before searching, so a break reports the earliest absent view; if
    // description_image and tvReadMore are both absent, description_image is checked first and is
    // the one named.
    missingId: {
      id = R.id.buttonNext;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.description_image;
      ImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.description_image_layout;
      ConstraintLayout descriptionImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImageLayout == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The lookup is typed as NestedScrollView, so the view under this id must be of that class
      // for the assignment to hold.
      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that root type and throws ClassCastException for any
      // other.
      return new FragmentGamesDescriptionBinding((ConstraintLayout) rootView, nextButton,
          descriptionImage, descriptionImageLayout, closeImage, scrollView, badgeText,
          descriptionText, headerText, readMoreText);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

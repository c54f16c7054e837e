/*
 * Keeps direct references to the views of the fragment_radio_description layout, so callers need
 * not look each one up by ID. Instances come only from bind. Callers either pass it an existing
 * view tree, or call inflate, which builds the layout first and then calls bind. bind resolves
 * nine required child views in a fixed order and throws, naming the first one absent, so every
 * public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

/** A view binding class for the layout file {@code fragment_radio_description.xml}. */
public final class FragmentRadioDescriptionBinding implements ViewBinding {
  /**
   * Top of the tree handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button buttonNext;

  @NonNull public final ImageView descriptionImage;

  @NonNull public final ConstraintLayout descriptionImageLayout;

  @NonNull public final ImageView imageClose;

  @NonNull public final NestedScrollView nestedScrollView;

  @NonNull public final TextView tvBadge;

  @NonNull public final TextView tvDescription;

  @NonNull public final TextView tvHeader;

  @NonNull public final TextView tvReadMore;

  /**
   * Private, so bind is the only caller; it stores the views bind already found and checks nothing
   * itself.
   */
  private FragmentRadioDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ImageView descriptionImage,
      @NonNull ConstraintLayout descriptionImageLayout, @NonNull ImageView imageClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvBadge,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.descriptionImage = descriptionImage;
    this.descriptionImageLayout = descriptionImageLayout;
    this.imageClose = imageClose;
    this.nestedScrollView = nestedScrollView;
    this.tvBadge = tvBadge;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_radio_description, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first view not found. For example, if tvHeader is absent, the seven earlier
    // lookups succeed, the eighth breaks, and id holds R.id.tvHeader.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentRadioDescriptionBinding((ConstraintLayout) rootView, buttonNext,
          descriptionImage, descriptionImageLayout, imageClose, nestedScrollView, tvBadge,
          tvDescription, tvHeader, tvReadMore);
    }
    // Turns the numeric ID into its resource name so the exception message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

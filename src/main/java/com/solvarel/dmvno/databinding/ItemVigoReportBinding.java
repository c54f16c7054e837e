/*
 * Binds the item_vigo_report layout, a ConstraintLayout root holding two Guidelines, four images,
 * three TextViews, and itself as container. The inflate overloads inflate the layout detached, add
 * it to parent on request, and pass the root to bind. bind runs nine ViewBindings.findChildViewById
 * steps in field order, from guideline through tvTitle, and only then takes the root as container.
 * Any null result stops the sequence and raises a NullPointerException naming that id. Because
 * container is taken last, a root of the wrong type is detected only after every child was found.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVigoReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like any other child. Dropping either from the layout makes bind
   * throw, even though they only position other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView img3G4G;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tv3G4G;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView. It is public, while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout container;

  private ItemVigoReportBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline5, @NonNull ImageView img3G4G, @NonNull ImageView imgBanner,
      @NonNull ImageView imgIcon, @NonNull ImageView imgLogo, @NonNull TextView tv3G4G,
      @NonNull TextView description, @NonNull TextView title,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline5 = guideline5;
    this.img3G4G = img3G4G;
    this.imgBanner = imgBanner;
    this.imgIcon = imgIcon;
    this.imgLogo = imgLogo;
    this.tv3G4G = tv3G4G;
    this.description = description;
    this.title = title;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVigoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVigoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned View as the layout root. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vigo_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVigoReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each step, so the exception names the exact view that was missing. The
      // order of these steps is the order in which absences are reported.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.img3G4G;
      ImageView img3G4G = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3G4G == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv3G4G;
      TextView tv3G4G = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3G4G == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taking container after all steps means a wrong root type fails here with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // rootView and container are the same object, cast twice from the given root.
      return new ItemVigoReportBinding((ConstraintLayout) rootView, guideline, guideline5, img3G4G,
          imgBanner, imgIcon, imgLogo, tv3G4G, description, title, container);
    }
    // For example, a layout without imgLogo breaks with id at R.id.imgLogo, and the message reads
    // the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

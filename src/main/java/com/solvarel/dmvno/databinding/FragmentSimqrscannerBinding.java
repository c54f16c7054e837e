/*
 * Gives typed access to the views of the fragment_simqrscanner layout. Both inflate overloads end
 * in bind, which checks the header, image and progress children in that order and throws on the
 * first absent one, so a returned binding never holds a null view.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimqrscannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FrameLayout progress;

  private FragmentSimqrscannerBinding(@NonNull RelativeLayout rootView, @NonNull TextView header,
      @NonNull ImageView image, @NonNull RelativeLayout relativeLayout,
      @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.header = header;
    this.image = image;
    this.relativeLayout = relativeLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimqrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimqrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means bind receives the layout
    // root, not the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_simqrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimqrscannerBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor, with id still holding the lookup that returned null; if
    // only progress is absent, the message names R.id.progress.
    missingId: {
      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentSimqrscannerBinding((RelativeLayout) rootView, header, image,
          relativeLayout, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

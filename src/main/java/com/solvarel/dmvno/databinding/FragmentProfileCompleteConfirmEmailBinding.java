/*
 * Gives typed access to the fragment_profile_complete_confirm_email layout, the e-mail
 * confirmation step of profile completion, under a ConstraintLayout root. inflate builds the tree
 * and hands it to bind, which finds each view by id and throws, naming the first id it could not
 * find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Holds just two views, the subtitle text and the open button, with no progress view, unlike the
 * other step bindings in this package, as final fields set once by the private constructor, which
 * only bind calls. subtitle is looked up first, so if both are absent the error names subtitle.
 */
public final class FragmentProfileCompleteConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button openButton;

  private FragmentProfileCompleteConfirmEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitle, @NonNull Button openButton) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompleteConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompleteConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only lets it build layout
    // parameters for the root. addView then attaches when asked, before bind runs, so a root that
    // fails to bind is left in the parent; true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_profile_complete_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompleteConfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.openButton;
      Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      return new FragmentProfileCompleteConfirmEmailBinding((ConstraintLayout) rootView, subtitle, openButton);
    }
    // id holds whichever lookup broke out, and getResourceName expands it into a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_termination_warning layout: a start button and an
 * HtmlTextView description under a RelativeLayout root. inflate produces the root and passes it to
 * bind, which requires both children and throws when either is absent.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.dmvno.widget.HtmlTextView;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTerminationWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final HtmlTextView tvDescription;

  private FragmentTerminationWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStart, @NonNull HtmlTextView tvDescription) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater, so the returned view is the layout root. That
    // root is added to parent only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_termination_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminationWarningBinding bind(@NonNull View rootView) {
    int id;
    // btnStart is checked first; if it is absent, tvDescription is never looked up and the message
    // names btnStart.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      HtmlTextView tvDescription = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentTerminationWarningBinding((RelativeLayout) rootView, btnStart,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_owners_badge layout, which exposes no child views: the binding keeps only its
 * ConstraintLayout root, and keeps it private.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetOwnersBadgeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private WidgetOwnersBadgeBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetOwnersBadgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetOwnersBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root itself is returned. Passing true for
    // attachToParent with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.widget_owners_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetOwnersBadgeBinding bind(View rootView) {
    // Null is rejected explicitly because the cast below would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetOwnersBadgeBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the yo_dialog layout, whose root FrameLayout is the only view it exposes, as dialogRoot,
 * so bind needs no child lookups.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;

public final class YoDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The same object as rootView.
   */
  public final FrameLayout dialogRoot;

  private YoDialogBinding(FrameLayout rootView, FrameLayout dialogRoot) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static YoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static YoDialogBinding bind(View rootView) {
    // Null must be caught here: the cast accepts null, so without this check the binding would
    // hold null for dialogRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    FrameLayout dialogRoot = (FrameLayout) rootView;

    return new YoDialogBinding((FrameLayout) rootView, dialogRoot);
  }
}

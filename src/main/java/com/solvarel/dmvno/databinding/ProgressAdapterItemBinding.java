/*
 * Binds the progress_adapter_item layout, whose root is a single ProgressBar with no children to
 * look up, so bind only rejects null and casts.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;

public final class ProgressAdapterItemBinding implements ViewBinding {
  private final ProgressBar rootView;

  /**
   * Points at the same ProgressBar as rootView and getRoot.
   */
  public final ProgressBar progressBar;

  private ProgressAdapterItemBinding(ProgressBar rootView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  public ProgressBar getRoot() {
    return rootView;
  }

  public static ProgressAdapterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressAdapterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressAdapterItemBinding bind(View rootView) {
    // This explicit check is needed because the cast below would accept null and produce a binding
    // that holds null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ProgressBar.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new ProgressAdapterItemBinding((ProgressBar) rootView, progressBar);
  }
}

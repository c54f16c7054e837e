/*
 * Wraps the coverage map layout, a ConstraintLayout holding one WebView, so callers get that web
 * view as a typed final field. Both inflate overloads feed bind, which either finds the view or
 * throws with its resource name.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCoverageMapBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView webView;

  private FragmentCoverageMapBinding(ConstraintLayout rootView,
      WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCoverageMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCoverageMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_coverage_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCoverageMapBinding bind(View rootView) {
    int id;
    missingId: {
      // The ID is lowercase webview while the field is webView; if the layout lacks it, this
      // single lookup breaks out and the exception names webview.
      id = R.id.webview;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCoverageMapBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_hub_anonymous layout: the toolbar and the login button under
 * a LinearLayout root. bind resolves each child in order and throws on the first absent one.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Holds the views that bind resolves once, so callers reach toolbar and button as fields instead
 * of repeating findViewById. The constructor is private, so every instance comes from bind or
 * inflate, with each field non-null.
 */
public final class FragmentHubAnonymousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button button;

  private FragmentHubAnonymousBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull Button button) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. With attachToParent true the root is added afterwards, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_hub_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubAnonymousBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was absent. The
    // label lets each check leave the block without nested ifs.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast holds only while fragment_hub_anonymous keeps a LinearLayout as its root.
      return new FragmentHubAnonymousBinding((LinearLayout) rootView, toolbar, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

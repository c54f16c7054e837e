/*
 * Gives typed access to the four views of the fragment_multi_account_status layout (a description,
 * an icon, a next button and a text view) under a RelativeLayout root. inflate builds the tree and
 * delegates to bind. bind finds each id under the root in declaration order and stops at the first
 * one that is absent. Every field is final and set once in the private constructor, so a holder
 * only exists when all four views were found.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentMultiAccountStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView textView;

  private FragmentMultiAccountStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionView, @NonNull ImageView iconView, @NonNull Button nextButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.nextButton = nextButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiAccountStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order description, icon, next, text decides which id is named when several views are
      // absent; only the first is reported.
      id = R.id.description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast here, so the layout's top element must be a RelativeLayout or this throws
      // ClassCastException.
      return new FragmentMultiAccountStatusBinding((RelativeLayout) rootView, descriptionView,
          iconView, nextButton, textView);
    }
    // The int id is turned into its readable resource name, so a missing icon gives a message
    // ending in id/icon. The NullPointerException below is the only failure bind raises for a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMultiAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root and attaches nothing,
    // so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

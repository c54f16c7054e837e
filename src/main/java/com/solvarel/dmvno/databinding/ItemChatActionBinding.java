/*
 * Binds the item_chat_action layout, a ConstraintLayout root holding a single Button found by id.
 * inflate builds the tree, adds it to a parent if asked, and passes the root to bind. bind either
 * returns a binding holding the button or throws naming its id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatActionBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout only once the button has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is never null once built. A view of another class under R.id.buttonChatAction makes the
   * Button cast throw ClassCastException instead.
   */
  @NonNull
  public final Button buttonChatAction;

  private ItemChatActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChatAction) {
    this.rootView = rootView;
    this.buttonChatAction = buttonChatAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached root, with no parent layout params, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below and only on request, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatActionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // With only one lookup, a break always leaves id equal to R.id.buttonChatAction, so that is
    // the only name the error can report.
    missingId: {
      id = R.id.buttonChatAction;
      Button buttonChatAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonChatAction == null) {
        break missingId;
      }

      return new ItemChatActionBinding((ConstraintLayout) rootView, buttonChatAction);
    }
    // getResourceName turns the button id into its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

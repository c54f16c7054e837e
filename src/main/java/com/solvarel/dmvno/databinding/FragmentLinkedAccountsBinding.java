/*
 * Gives typed access to the fragment_linked_accounts layout, the linked social accounts step of
 * sign-in, under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * finds each view by id and throws, naming the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Holds the five views that bind resolves once, so the linked accounts step reaches them as
 * fields. The constructor is private, so every instance comes from bind or inflate, with each
 * field non-null.
 */
public final class FragmentLinkedAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout progress;

  /**
   * swFacebook and swGoogle are android.widget.Switch views, so their state is read through
   * isChecked.
   */
  @NonNull
  public final Switch swFacebook;

  @NonNull
  public final Switch swGoogle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores what bind found; no lookup happens here.
   */
  private FragmentLinkedAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull FrameLayout progress, @NonNull Switch swFacebook,
      @NonNull Switch swGoogle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.progress = progress;
    this.swFacebook = swFacebook;
    this.swGoogle = swGoogle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. With attachToParent true the root is added afterwards, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_linked_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedAccountsBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the absent view. The label lets
    // each check jump to the throw.
    int id;
    missingId: {
      // The order below decides which id is reported. If btnNext and toolbar are both absent,
      // btnNext is named, because it is checked first.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swFacebook;
      Switch swFacebook = ViewBindings.findChildViewById(rootView, id);
      if (swFacebook == null) {
        break missingId;
      }

      id = R.id.swGoogle;
      Switch swGoogle = ViewBindings.findChildViewById(rootView, id);
      if (swGoogle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only while fragment_linked_accounts keeps a ConstraintLayout as its root.
      return new FragmentLinkedAccountsBinding((ConstraintLayout) rootView, btnNext, progress, swFacebook, swGoogle, toolbar);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the family invite screen to typed fields. The screen is a FrameLayout root holding a
 * toolbar with title, name and phone input groups with their containers and divider, an
 * import-contact image, an invite button, a members list with title, a read-more text and a
 * progress frame. Callers inflate R.layout.fragment_family_invite through either inflate overload,
 * or wrap an existing root with bind. bind resolves sixteen children in field order and throws on
 * the first one missing, naming it by resource name. Every field is final and set only by the
 * private constructor after bind's checks.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

public final class FragmentFamilyInviteBinding implements ViewBinding {
  /**
   * Unlike the other screens here, the root is a FrameLayout. bind casts to it, so changing the
   * layout's top element means changing this type too.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView importContactButton;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final LinearLayout membersContainer;

  @NonNull
  public final RecyclerView membersRv;

  @NonNull
  public final TextView membersTitleTv;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final EditText nameEt;

  /**
   * Bound alongside nameEt, which is looked up on its own id rather than through this wrapper, so
   * both must exist in the layout.
   */
  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Typed as plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View namePhoneDivider;

  @NonNull
  public final FrameLayout phoneContainer;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final TextView readMoreButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Takes seventeen arguments, root first and then children in field order, and bind passes them
   * in that same order. Adding a view therefore needs a field, a parameter and a lookup.
   */
  private FragmentFamilyInviteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView importContactButton, @NonNull Button inviteButton,
      @NonNull LinearLayout membersContainer, @NonNull RecyclerView membersRv,
      @NonNull TextView membersTitleTv, @NonNull ConstraintLayout nameContainer,
      @NonNull EditText nameEt, @NonNull TextInputLayout nameInputLayout,
      @NonNull View namePhoneDivider, @NonNull FrameLayout phoneContainer, @NonNull EditText phoneEt,
      @NonNull TextInputLayout phoneInputLayout, @NonNull FrameLayout progressView,
      @NonNull TextView readMoreButton, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.importContactButton = importContactButton;
    this.inviteButton = inviteButton;
    this.membersContainer = membersContainer;
    this.membersRv = membersRv;
    this.membersTitleTv = membersTitleTv;
    this.nameContainer = nameContainer;
    this.nameEt = nameEt;
    this.nameInputLayout = nameInputLayout;
    this.namePhoneDivider = namePhoneDivider;
    this.phoneContainer = phoneContainer;
    this.phoneEt = phoneEt;
    this.phoneInputLayout = phoneInputLayout;
    this.progressView = progressView;
    this.readMoreButton = readMoreButton;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root. parent only
    // informs layout params here.
    View root = inflater.inflate(R.layout.fragment_family_invite, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation. It throws NullPointerException when attachToParent is
      // true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyInviteBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // On each null result, the break skips every later lookup and the return, leaving id set to
    // the missing view's id for the message below.
    missingId: {
      id = R.id.importContactButton;
      ImageView importContactButton = ViewBindings.findChildViewById(rootView, id);
      if (importContactButton == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.membersContainer;
      LinearLayout membersContainer = ViewBindings.findChildViewById(rootView, id);
      if (membersContainer == null) {
        break missingId;
      }

      id = R.id.membersRv;
      RecyclerView membersRv = ViewBindings.findChildViewById(rootView, id);
      if (membersRv == null) {
        break missingId;
      }

      id = R.id.membersTitleTv;
      TextView membersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (membersTitleTv == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      // findChildViewById returns a generic type. If the view under this id is not a
      // TextInputLayout, the assignment fails with ClassCastException rather than taking the
      // missing-view path.
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.namePhoneDivider;
      View namePhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (namePhoneDivider == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      FrameLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.readMoreButton;
      TextView readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Reached only with all sixteen children found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentFamilyInviteBinding((FrameLayout) rootView, importContactButton,
          inviteButton, membersContainer, membersRv, membersTitleTv, nameContainer, nameEt,
          nameInputLayout, namePhoneDivider, phoneContainer, phoneEt, phoneInputLayout, progressView,
          readMoreButton, toolbar, toolbarTitleTv);
    }
    // For example, a layout with every view but phoneEt fails on the eleventh lookup with a
    // message ending in id/phoneEt. The five views after it are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

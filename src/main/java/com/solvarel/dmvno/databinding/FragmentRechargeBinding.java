/*
 * Gathers the views of the fragment_recharge layout into one object of typed, non-null fields. The
 * flow runs from inflate, which builds the tree under an optional parent, to bind, which searches
 * it for seventeen required IDs. Only after all seventeen are found does bind call the private
 * constructor. A single missing ID stops binding with a NullPointerException that carries that
 * ID's resource name, so a half-filled binding never exists. The layout's root must be a
 * RelativeLayout, because bind casts to it.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

/** A view binding class for the layout file {@code fragment_recharge.xml}. */
public final class FragmentRechargeBinding implements ViewBinding {
  /**
   * The root passed to bind; it is the same object getRoot returns, not a separate lookup.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RelativeLayout amountContainer;

  @NonNull public final EditText amountEt;

  @NonNull public final ConstraintLayout amountExplanationContainer;

  @NonNull public final LinearLayout autoPayButton;

  @NonNull public final LinearLayout autoPayContainer;

  @NonNull public final TextView autoPayDescriptionTv;

  @NonNull public final ImageView autoPayIcon;

  @NonNull public final TextView autoPayTitleTv;

  @NonNull public final RecyclerView cardsRv;

  @NonNull public final TextView cardsTitleTv;

  @NonNull public final LinearLayout closeAmountExplanationButton;

  @NonNull public final ScrollView contentContainer;

  @NonNull public final TextView currencyTv;

  @NonNull public final Button payButton;

  @NonNull public final EditText phoneEt;

  @NonNull public final TextInputLayout phoneInputLayout;

  @NonNull public final FrameLayout progressView;

  /**
   * Only bind calls this, after every argument has been found, so the constructor adds no null
   * checks of its own.
   */
  private FragmentRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout amountContainer, @NonNull EditText amountEt,
      @NonNull ConstraintLayout amountExplanationContainer, @NonNull LinearLayout autoPayButton,
      @NonNull LinearLayout autoPayContainer, @NonNull TextView autoPayDescriptionTv,
      @NonNull ImageView autoPayIcon, @NonNull TextView autoPayTitleTv,
      @NonNull RecyclerView cardsRv, @NonNull TextView cardsTitleTv,
      @NonNull LinearLayout closeAmountExplanationButton, @NonNull ScrollView contentContainer,
      @NonNull TextView currencyTv, @NonNull Button payButton, @NonNull EditText phoneEt,
      @NonNull TextInputLayout phoneInputLayout, @NonNull FrameLayout progressView) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountEt = amountEt;
    this.amountExplanationContainer = amountExplanationContainer;
    this.autoPayButton = autoPayButton;
    this.autoPayContainer = autoPayContainer;
    this.autoPayDescriptionTv = autoPayDescriptionTv;
    this.autoPayIcon = autoPayIcon;
    this.autoPayTitleTv = autoPayTitleTv;
    this.cardsRv = cardsRv;
    this.cardsTitleTv = cardsTitleTv;
    this.closeAmountExplanationButton = closeAmountExplanationButton;
    this.contentContainer = contentContainer;
    this.currencyTv = currencyTv;
    this.payButton = payButton;
    this.phoneEt = phoneEt;
    this.phoneInputLayout = phoneInputLayout;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete type
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building the layout without a container: no parent, no layout params from one,
    // no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's own root; were the inflater to
    // attach, it would return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      // The parent must be non-null on this path, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Stays declared outside the labeled block so its last value survives the break and is used
    // for the error message.
    int id;
    // The lookups run in a fixed order, and only the first missing one is reported. For example,
    // if amountEt and payButton were both absent, amountContainer is found, then id becomes
    // R.id.amountEt and the break happens, so payButton is never searched.
    missingId: {
      id = R.id.amountContainer;
      RelativeLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountEt;
      // findChildViewById returns a generic type, so a view found under this ID but of an
      // incompatible class fails with ClassCastException on assignment, not with the missing-view
      // exception.
      EditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.amountExplanationContainer;
      ConstraintLayout amountExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountExplanationContainer == null) {
        break missingId;
      }

      id = R.id.autoPayButton;
      LinearLayout autoPayButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPayButton == null) {
        break missingId;
      }

      id = R.id.autoPayContainer;
      LinearLayout autoPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoPayContainer == null) {
        break missingId;
      }

      id = R.id.autoPayDescriptionTv;
      TextView autoPayDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (autoPayDescriptionTv == null) {
        break missingId;
      }

      id = R.id.autoPayIcon;
      ImageView autoPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoPayIcon == null) {
        break missingId;
      }

      id = R.id.autoPayTitleTv;
      TextView autoPayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (autoPayTitleTv == null) {
        break missingId;
      }

      id = R.id.cardsRv;
      RecyclerView cardsRv = ViewBindings.findChildViewById(rootView, id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.cardsTitleTv;
      TextView cardsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardsTitleTv == null) {
        break missingId;
      }

      id = R.id.closeAmountExplanationButton;
      LinearLayout closeAmountExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAmountExplanationButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      // TextInputLayout comes from the Material Components library, so that library's class must
      // match the tag used in the layout.
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Last of the seventeen checks; passing it is the final condition before the binding is
      // built.
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root was changed to something other
      // than a RelativeLayout.
      return new FragmentRechargeBinding((RelativeLayout) rootView, amountContainer, amountEt,
          amountExplanationContainer, autoPayButton, autoPayContainer, autoPayDescriptionTv,
          autoPayIcon, autoPayTitleTv, cardsRv, cardsTitleTv, closeAmountExplanationButton,
          contentContainer, currencyTv, payButton, phoneEt, phoneInputLayout, progressView);
    }
    // Reached only through a break, so id always holds an ID that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

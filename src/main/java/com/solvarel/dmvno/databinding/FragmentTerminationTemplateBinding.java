/*
 * Gives typed access to the twelve required children of the fragment_termination_template layout
 * under a RelativeLayout root: EditText inputs for card, comment and phone, each paired with a
 * LinearLayout container, two ChoiceItemView widgets, an HtmlTextView, a further LinearLayout
 * block, a next button and a progress frame. Both inflate overloads end in bind, which may also be
 * called on a root inflated elsewhere. bind resolves children in a fixed order and throws on the
 * first absent one, so every final field of a returned instance is non-null.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.dmvno.widget.ChoiceItemView;
import com.solvarel.dmvno.widget.HtmlTextView;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTerminationTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HtmlTextView balanceDesc;

  @NonNull
  public final LinearLayout balanceTransferBlock;

  @NonNull
  public final EditText card;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * choiceItemView and choiceRefundView share the ChoiceItemView type and are told apart only by
   * their ids, so swapping the ids in bind would silently swap the two fields.
   */
  @NonNull
  public final ChoiceItemView choiceItemView;

  @NonNull
  public final ChoiceItemView choiceRefundView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final EditText fieldPhone;

  @NonNull
  public final Button next;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final FrameLayout progress;

  private FragmentTerminationTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull HtmlTextView balanceDesc, @NonNull LinearLayout balanceTransferBlock,
      @NonNull EditText card, @NonNull LinearLayout cardLayout,
      @NonNull ChoiceItemView choiceItemView, @NonNull ChoiceItemView choiceRefundView,
      @NonNull EditText comment, @NonNull LinearLayout commentLayout, @NonNull EditText fieldPhone,
      @NonNull Button next, @NonNull LinearLayout phoneLayout, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.balanceDesc = balanceDesc;
    this.balanceTransferBlock = balanceTransferBlock;
    this.card = card;
    this.cardLayout = cardLayout;
    this.choiceItemView = choiceItemView;
    this.choiceRefundView = choiceRefundView;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.fieldPhone = fieldPhone;
    this.next = next;
    this.phoneLayout = phoneLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminationTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent at inflation. The root is attached by addView
    // afterwards so bind receives the layout root rather than the parent, and a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_termination_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminationTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The label gives all twelve lookups one shared exit: any null result breaks here with id
    // naming the failed lookup, skipping the remaining ids and the constructor.
    missingId: {
      id = R.id.balance_desc;
      HtmlTextView balanceDesc = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceDesc == null) {
        break missingId;
      }

      id = R.id.balance_transfer_block;
      LinearLayout balanceTransferBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferBlock == null) {
        break missingId;
      }

      id = R.id.card;
      EditText card = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.choice_item_view;
      // The cast to the widget type throws ClassCastException if the view with this id is of
      // another class, and that error bypasses the missing-view message.
      ChoiceItemView choiceItemView = (ChoiceItemView) ViewBindings.findChildViewById(rootView, id);
      if (choiceItemView == null) {
        break missingId;
      }

      id = R.id.choice_refund_view;
      ChoiceItemView choiceRefundView = (ChoiceItemView) ViewBindings.findChildViewById(rootView, id);
      if (choiceRefundView == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.fieldPhone;
      EditText fieldPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fieldPhone == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = (Button) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentTerminationTemplateBinding((RelativeLayout) rootView, balanceDesc,
          balanceTransferBlock, card, cardLayout, choiceItemView, choiceRefundView, comment,
          commentLayout, fieldPhone, next, phoneLayout, progress);
    }
    // For example, with every child up to fieldPhone resolved and next absent, id is R.id.next and
    // the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

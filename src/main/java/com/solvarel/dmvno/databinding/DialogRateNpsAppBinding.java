/*
 * Collects the views of the dialog_rate_nps_app layout into one object. The layout holds a
 * SeekBar, a comment input, several text views and send and skip buttons under a RelativeLayout
 * root. Both inflate overloads build the view tree and pass its root to bind. Bind looks up
 * fifteen child IDs in a fixed order and either returns a fully populated instance or throws,
 * naming the first ID that produced null. The constructor is private, so bind is the only way an
 * instance is made, and every public field is non-null once the object exists.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRateNpsAppBinding implements ViewBinding {
  /**
   * The inflated root as received by bind; container below holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bigText;

  /**
   * Not looked up by ID: bind casts the root view itself, so container and rootView always refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final SeekBar dialogRatingbar;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ImageView pulling;

  @NonNull
  public final RelativeLayout rangeLayout;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final Button send;

  @NonNull
  public final Button skip;

  private DialogRateNpsAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView bigText,
      @NonNull RelativeLayout container, @NonNull EditText comment,
      @NonNull LinearLayout commentLayout, @NonNull TextView description,
      @NonNull SeekBar dialogRatingbar, @NonNull TextView header,
      @NonNull TextInputLayout inputLayout, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout progress, @NonNull ImageView pulling,
      @NonNull RelativeLayout rangeLayout, @NonNull TextView rating,
      @NonNull RelativeLayout ratingLayout, @NonNull Button send, @NonNull Button skip) {
    this.rootView = rootView;
    this.bigText = bigText;
    this.container = container;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.description = description;
    this.dialogRatingbar = dialogRatingbar;
    this.header = header;
    this.inputLayout = inputLayout;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.pulling = pulling;
    this.rangeLayout = rangeLayout;
    this.rating = rating;
    this.ratingLayout = ratingLayout;
    this.send = send;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no container and the view is
   * not attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static DialogRateNpsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateNpsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent without adding the view. Inflate then returns the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_rate_nps_app, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateNpsAppBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being checked, so after a break it identifies the view that
    // was missing.
    int id;
    // The labeled block is a shared failure exit: any null lookup breaks past the return straight
    // to the throw. Because the lookups run in order, if both comment and send are absent the
    // error names comment, the earlier one.
    missingId: {
      id = R.id.big_text;
      TextView bigText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bigText == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose root is not a RelativeLayout fails with a
      // ClassCastException rather than the missing-view error. The same applies to every typed
      // cast in this method.
      RelativeLayout container = (RelativeLayout) rootView;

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

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog_ratingbar;
      SeekBar dialogRatingbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingbar == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.pulling;
      ImageView pulling = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pulling == null) {
        break missingId;
      }

      id = R.id.range_layout;
      RelativeLayout rangeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rangeLayout == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      RelativeLayout ratingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = (Button) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new DialogRateNpsAppBinding((RelativeLayout) rootView, bigText, container, comment,
          commentLayout, description, dialogRatingbar, header, inputLayout, linearLayout, progress,
          pulling, rangeLayout, rating, ratingLayout, send, skip);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the message;
    // the exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

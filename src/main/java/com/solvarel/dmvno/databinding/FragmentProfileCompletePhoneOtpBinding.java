/*
 * Gives typed access to the fragment_profile_complete_phone_otp layout, the SMS code step of
 * profile completion, under a ConstraintLayout root. inflate builds the tree and hands it to bind,
 * which finds each view by id and throws, naming the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * set once there, so a binding never points at views from another inflation.
 */
public final class FragmentProfileCompletePhoneOtpBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to ConstraintLayout, so a root of
   * another type fails with ClassCastException, and only after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, unlike the four EditText fields that follow it.
   */
  @NonNull
  public final TextView editText1Error;

  /**
   * first, second, third and fourth are looked up in that order in bind, so when more than one is
   * missing the error names the earliest.
   */
  @NonNull
  public final EditText first;

  @NonNull
  public final EditText second;

  @NonNull
  public final EditText third;

  @NonNull
  public final EditText fourth;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitleText;

  private FragmentProfileCompletePhoneOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editText1Error, @NonNull EditText first, @NonNull EditText second,
      @NonNull EditText third, @NonNull EditText fourth, @NonNull FrameLayout progress,
      @NonNull Button resendButton, @NonNull Button submitButton, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.editText1Error = editText1Error;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.progress = progress;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompletePhoneOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompletePhoneOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams, and attaching is left to the addView below.
    // attachToParent set to true with a null parent therefore throws there.
    View root = inflater.inflate(R.layout.fragment_profile_complete_phone_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompletePhoneOtpBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. A break leaves it at the id that failed, which the code
    // after the block names.
    int id;
    // Finishing the block normally means the return inside it ran, so the lines after it run only
    // on a miss.
    missingId: {
      id = R.id.editText1Error;
      TextView editText1Error = ViewBindings.findChildViewById(rootView, id);
      if (editText1Error == null) {
        break missingId;
      }

      id = R.id.first;
      EditText first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      EditText second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      EditText third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.fourth;
      EditText fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resendButton;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new FragmentProfileCompletePhoneOtpBinding((ConstraintLayout) rootView, editText1Error, first, second, third, fourth, progress, resendButton, submitButton, subtitleText);
    }
    // getResourceName gives the full package:id/entry form. A missing fourth field therefore
    // yields "Missing required view with ID: " followed by a name ending in id/fourth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

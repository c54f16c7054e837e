/*
 * Gives typed access to the fragment_questionnaire_delete_account layout, the account deletion
 * questionnaire, under a ConstraintLayout root. inflate builds the tree and hands it to bind,
 * which finds each view by id and throws, naming the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Holds six views beside the root. Only bind creates it, so all six fields are set and non-null.
 */
public final class FragmentQuestionnaireDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout anotherReasonLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView questionnaireRecyclerView;

  /**
   * An EditText, while tvName below is a plain TextView.
   */
  @NonNull
  public final EditText tvReason;

  @NonNull
  public final TextView tvName;

  /**
   * This is the appcompat Toolbar, not the platform android.widget.Toolbar, so code reading it
   * must use the androidx type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached from bind only once all six lookups have succeeded.
   */
  private FragmentQuestionnaireDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anotherReasonLayout, @NonNull Button btnNext,
      @NonNull RecyclerView questionnaireRecyclerView, @NonNull EditText tvReason,
      @NonNull TextView tvName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.anotherReasonLayout = anotherReasonLayout;
    this.btnNext = btnNext;
    this.questionnaireRecyclerView = questionnaireRecyclerView;
    this.tvReason = tvReason;
    this.tvName = tvName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so layout attributes on the root are
    // not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionnaireDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from it,
    // while attaching stays under attachToParent. That flag set with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_questionnaire_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireDeleteAccountBinding bind(@NonNull View rootView) {
    // The id being looked up. When a lookup returns null, the break keeps it pointing at that view
    // for the message.
    int id;
    missingId: {
      // Lookups run in declaration order, from anotherReasonLayout to toolbar, and stop at the
      // first miss. With tvName and toolbar both absent, only tvName is reported.
      id = R.id.anotherReasonLayout;
      LinearLayout anotherReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (anotherReasonLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.questionnaireRecyclerView;
      RecyclerView questionnaireRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvReason;
      EditText tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout throws ClassCastException rather
      // than the missing-view error.
      return new FragmentQuestionnaireDeleteAccountBinding((ConstraintLayout) rootView, anotherReasonLayout, btnNext, questionnaireRecyclerView, tvReason, tvName, toolbar);
    }
    // Runs only on a miss. getResourceName turns the id into package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

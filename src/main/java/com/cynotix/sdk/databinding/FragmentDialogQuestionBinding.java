/*
 * Abstract binding for the question dialog layout. It exposes the layout's text views and
 * containers as public final fields and holds the view model that a concrete subclass reads when
 * it binds. The static inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.fragment_dialog_question, filling in the default binding component when the caller gives
 * none. Callers therefore get a working binding without naming the concrete class.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import questiondialog.QuestionDialogViewModel;

import com.cynotix.sdk.R;

public abstract class FragmentDialogQuestionBinding extends ViewDataBinding {

  public final TextView negativeButton;

  public final TextView positiveButton;

  public final ConstraintLayout dialogLayout;

  public final ConstraintLayout questionLayout;

  public final TextView questionText;

  public final TextView subtitleText;

  /**
   * Set only through setViewModel and may stay null; the shown subclass then binds empty values
   * and ignores button clicks.
   */
  protected QuestionDialogViewModel mViewModel;

  protected FragmentDialogQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView negativeButton, TextView positiveButton,
      ConstraintLayout dialogLayout, ConstraintLayout questionLayout, TextView questionText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.dialogLayout = dialogLayout;
    this.questionLayout = questionLayout;
    this.questionText = questionText;
    this.subtitleText = subtitleText;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind, so the views
   * change on the next binding pass and not during this call.
   */
  public abstract void setViewModel(QuestionDialogViewModel viewModel);

  public static FragmentDialogQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogQuestionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so no layout params from a container are
    // applied to the root view.
    return ViewDataBinding.<FragmentDialogQuestionBinding>inflateInternal(inflater, R.layout.fragment_dialog_question, null, false, component);
  }

  public static FragmentDialogQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentDialogQuestionBinding>inflateInternal(inflater, R.layout.fragment_dialog_question, root, attachToRoot, component);
  }

  public static FragmentDialogQuestionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogQuestionBinding bind(View view, Object component) {
    // Binds a view that is already inflated; the cast holds only if that view came from this same
    // layout id.
    return (FragmentDialogQuestionBinding)bind(component, view, R.layout.fragment_dialog_question);
  }
}

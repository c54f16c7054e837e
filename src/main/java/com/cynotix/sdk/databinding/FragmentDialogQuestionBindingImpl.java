/*
 * Binds the question dialog's views to a QuestionDialogViewModel, redrawing only the views whose
 * inputs changed. Each of the five observables the model exposes has a local field id 0–4 and a
 * dirty bit 0x1–0x10; setViewModel adds 0x20 and invalidateAll sets 0x40. Change callbacks and
 * setters only set bits and request a rebind. executeBindings later takes and clears the bits,
 * re-reads the observables whose bits are set, re-registers listeners on them and pushes the
 * values into the views. The two buttons route clicks back to the view model through ClickHandler
 * ids 1 and 2.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import questiondialog.QuestionDialogViewModel;

import question.QuestionText;

import binders.PlayerBinder;

import adapters.BindingAdapters;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import callback.ClickHandler;

public class FragmentDialogQuestionBindingImpl extends FragmentDialogQuestionBinding implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that are found by id rather than by binding expressions; each value is that view's slot
   * in the array built by mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dialogLayout, 5);
    sViewsWithIds.put(R.id.questionLayout, 6);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * Listener for the positive button; its id 2 is the case that _internalCallbackOnClick maps to
   * onPositiveClick.
   */
  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback1;

  // State
  private long mDirtyFlags = -1L;

  public FragmentDialogQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree into an array of 7 slots: the root, the four views bound by
    // expressions, and the two views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDialogQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of local observable fields, matching cases 0–4 in onFieldChange and the
    // dirty bits 0x1–0x10.
    super(bindingComponent, root, 5
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags that data binding used to locate these views, which leaves the tags free for
    // other use.
    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.questionText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickHandler(this, 2);
    mCallback1 = new ClickHandler(this, 1);
    // Starts with a full rebind, so the first pass sets every view and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 alone reaches every block: each mask tested in
        // executeBindings includes it, e.g. 0x61 = 0x40 | 0x20 | 0x1.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one left by a setViewModel call that has not been
      // bound yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id that executeBindings passed to updateRegistration; an unknown id
    // reports no change, and a true result means the binding has to be redone.
    switch (localFieldId) {
      case 0 :
        return onChangeCount((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeQuestion((ObservableField<QuestionText>) object, fieldId);
      case 2 :
        return onChangeSelected((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeHint((ObservableField<QuestionText>) object, fieldId);
      case 4 :
        return onChangeIconTint((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCount(ObservableField<Integer> CountLiveData, int fieldId) {
    // Only the whole-value change id marks the field dirty; any other property id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQuestion(ObservableField<QuestionText> QuestionLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelected(ObservableBoolean SelectedLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHint(ObservableField<QuestionText> HintLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIconTint(ObservableField<Integer> IconTintLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(QuestionDialogViewModel viewModel) {
    // The model is stored before the bit is set, so the next pass reads this model. Bit 0x20 makes
    // every observable be re-read and re-registered from it.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((QuestionDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock. A change arriving while views are being
      // updated sets fresh bits in mDirtyFlags and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuestionDialogViewModel viewModel = mViewModel;
    int negativeButtonTextColor = 0;
    QuestionText viewModelHintGetValue = null;
    boolean viewModelHintNotNull = false;
    Integer viewModelCountGetValue = null;
    Integer viewModelIconTintGetValue = null;
    QuestionText viewModelQuestionGetValue = null;

    // 0x7f covers the five observable bits plus 0x20 and 0x40; if none is set, no observable is
    // re-read.
    if ((dirtyFlags & 0x7fL) != 0) {
        // Each block runs for its own bit, a new view model (0x20) or a full rebind (0x40). For
        // example, a count change sets only 0x1. That matches 0x61 but not 0x62, 0x64, 0x68 or
        // 0x70, so only the count is re-read and only its views are updated below.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<Integer> viewModelCount = viewModel != null ? viewModel.getCount() : null;
            // updateRegistration moves the listener for local field 0 onto the current observable,
            // so replacing the view model stops callbacks from the old one. A null observable
            // drops the registration.
            updateRegistration(0, viewModelCount);
            if (viewModelCount != null) {
                viewModelCountGetValue = viewModelCount.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<QuestionText> viewModelQuestion = viewModel != null ? viewModel.getQuestion() : null;
            updateRegistration(1, viewModelQuestion);
            if (viewModelQuestion != null) {
                viewModelQuestionGetValue = viewModelQuestion.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableBoolean viewModelSelected = viewModel != null ? viewModel.getSelected() : null;
            updateRegistration(2, viewModelSelected);
            // A missing model or observable reads as false, which selects the default color.
            boolean viewModelSelectedGetValue = false;
            if (viewModelSelected != null) {
                viewModelSelectedGetValue = viewModelSelected.get();
            }
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= viewModelSelectedGetValue ? 0x100L : 0x80L;
            }
            // text color of the first button follows the selected state
            if (viewModelSelectedGetValue) {
                // The color resource is resolved through the button's own context.
                negativeButtonTextColor = ViewDataBinding.getColorFromResource(this.negativeButton, R.color.colorSelected);
            } else {
                negativeButtonTextColor = ViewDataBinding.getColorFromResource(this.negativeButton, R.color.colorDefault);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableField<QuestionText> viewModelHint = viewModel != null ? viewModel.getHint() : null;
            updateRegistration(3, viewModelHint);
            if (viewModelHint != null) {
                viewModelHintGetValue = viewModelHint.get();
            }
            // Subtitle visibility depends only on whether the hint holds a value, not on what the
            // value is.
            viewModelHintNotNull = viewModelHintGetValue != null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableField<Integer> viewModelIconTint = viewModel != null ? viewModel.getIconTint() : null;
            updateRegistration(4, viewModelIconTint);
            if (viewModelIconTint != null) {
                viewModelIconTintGetValue = viewModelIconTint.get();
            }
        }
    }
    // Written only when the selected state was re-read in this pass; otherwise
    // negativeButtonTextColor still holds 0.
    if ((dirtyFlags & 0x64L) != 0) {
        this.negativeButton.setTextColor(negativeButtonTextColor);
    }
    // The listeners are final and look up mViewModel when clicked. They are therefore attached
    // only on a full rebind and need no update when the model changes.
    if ((dirtyFlags & 0x40L) != 0) {
        this.negativeButton.setOnClickListener(mCallback1);
        this.positiveButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // Both adapters receive the raw Integer, which is null when the model or its count
        // observable is absent.
        BindingAdapters.setTextColor(this.negativeButton, viewModelCountGetValue);
        PlayerBinder.setTint(this.negativeButton, viewModelCountGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        BindingAdapters.setTextColor(this.positiveButton, viewModelIconTintGetValue);
        PlayerBinder.setTint(this.positiveButton, viewModelIconTintGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // The question binder and the text adapter both write to questionText, in this order.
        PlayerBinder.bindQuestion(this.questionText, viewModelQuestionGetValue);
        BindingAdapters.setQuestionText(this.questionText, viewModelQuestionGetValue, false);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        BindingAdapters.setVisible(this.subtitleText, viewModelHintNotNull);
        BindingAdapters.setQuestionText(this.subtitleText, viewModelHintGetValue, false);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // The model is read once so the chosen branch uses one value; with no model set, a click does
    // nothing.
    QuestionDialogViewModel viewModel = mViewModel;
    switch (sourceId) {
      case 1: {
        if (viewModel != null) {
            viewModel.onNegativeClick();
        }
        break;
      }
      case 2: {
        if (viewModel != null) {
            viewModel.onPositiveClick();
        }
        break;
      }
    }
  }

}

/*
 * Turns a MentionsViewModel and a MentionsListener into view state for the mentions search layout.
 * Each observable the view model exposes occupies a numbered slot, from 0 for title to 6 for
 * items. When one changes, onFieldChange sets its bit in mDirtyFlags, and the two setters set bits
 * of their own. executeBindings takes and clears the flags under the lock, re-registers the
 * observables it reads, and derives the empty-state and hint visibilities from emptyState and
 * title together. It then calls only the adapters whose bits are set. A click on clearIcon reaches
 * handleClick, which runs the view model's close action.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import search.SearchItem;

import adapters.BindingAdapters;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import callback.ClickHandler;

import viewmodel.MentionsViewModel;
import mentions.MentionsAdapters;
import mentions.MentionsListener;
import chat.ReplyInfo;
import mentions.SelectedMention;
import state.TitleState;
import state.EmptyState;
import containers.FrameLayoutBindings;

public class ViewSearchMentionsBindingImpl extends ViewSearchMentionsBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Views found by resource ID rather than by tag, with their index in the bindings array: input
   * text at 9 and close button at 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.input_text, 9);
    sViewsWithIds.put(R.id.close_button, 10);
  }

  /**
   * Created once in the constructor and attached to clearIcon only on a full rebind (bit 0x400).
   */
  private final View.OnClickListener mCallback1;
  /**
   * Bits: 0x1 title, 0x2 replyInfo, 0x4 emptyState, 0x8 isLoading, 0x10 selectedMention, 0x20
   * isEnabled, 0x40 items, 0x80 mentionsListener, 0x200 viewModel, 0x400 full rebind. Bits 0x800
   * to 0x4000 are set only in executeBindings' local copy. The starting -1 is replaced by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ViewSearchMentionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 is the size of the bindings array, covering indices 0 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ViewSearchMentionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observable slots and matches the seven cases in onFieldChange. Index 0 is
    // the root, frameView.
    super(bindingComponent, root, 7
        , (android.widget.ImageButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.cynotix.widgets.CustomFrameIgnorePaddingsView) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (com.cynotix.widgets.mentions.YoInputTextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Tags are cleared only on the views mapped by tag; inputText and closeButton are found
    // through sViewsWithIds and are left alone.
    this.emptyStateLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.frameView.setTag(null);
    this.clearIcon.setTag(null);
    this.mentionsList.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.countText.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ClickHandler(this, 1);
    // Schedules the first bind, with every branch forced by 0x400.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, so it drops the initial -1. Both 0x400 and 0x200 appear
      // in every mask that executeBindings tests, so a full rebind recomputes everything.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration; an unknown slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleState((ObservableField<TitleState>) object, fieldId);
      case 1 :
        return onChangeReplyInfo((ObservableField<ReplyInfo>) object, fieldId);
      case 2 :
        return onChangeEmptyState((ObservableField<EmptyState>) object, fieldId);
      case 3 :
        return onChangeIsLoading((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeSelectedMention((ObservableField<SelectedMention>) object, fieldId);
      case 5 :
        return onChangeIsEnabled((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeItems((ObservableField<List<SearchItem>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleState(ObservableField<TitleState> ViewModelTitleState, int fieldId) {
    // Only a whole-value change (BR._all) counts; any other field id returns false and
    // leaves the flags untouched. The other onChange methods follow the same pattern, each with
    // its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeReplyInfo(ObservableField<ReplyInfo> ViewModelReplyInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmptyState(ObservableField<EmptyState> ViewModelEmptyState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSelectedMention(ObservableField<SelectedMention> ViewModelSelectedMention, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIsEnabled(ObservableBoolean ViewModelIsEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItems(ObservableField<List<SearchItem>> ViewModelItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setMentionsListener(MentionsListener MentionsListener) {
    this.mentionsListener = MentionsListener;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // Requests a rebind after notifying observers; the new listener is read only by the items
    // adapter binding (mask 0x6c0).
    notifyPropertyChanged(BR.mentionsListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(MentionsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Because 0x200 is in every mask, a new view model causes all seven observables to be
      // re-read and re-registered.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads the field once so that the null check and the call see the same view model. sourceId
    // is not checked; the only handler created uses id 1, for clearIcon.
    MentionsViewModel ViewModel = viewModel;

    boolean ViewModelJavaLangObjectNull = false;

    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    // If there is no view model, or it has no close action, the click does nothing.
    if (ViewModelJavaLangObjectNull) {


      kotlin.jvm.functions.Function0<kotlin.Unit> ViewModelClose = ViewModel.getOnClose();

      boolean ViewModelCloseFunctionNonNull = false;

      ViewModelCloseFunctionNonNull = (ViewModelClose) != (null);
      if (ViewModelCloseFunctionNonNull) {


        ViewModelClose.invoke();
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.mentionsListener == variableId) {
            setMentionsListener((MentionsListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MentionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MentionsListener MentionsListener = mentionsListener;
    MentionsViewModel ViewModel = viewModel;
    EmptyState ViewModelEmptyStateGet;
    boolean ViewModelIsEmptyNot;
    boolean ViewModelIsLoadingGet;
    SelectedMention ViewModelSelectedMentionGet;
    boolean ViewModelIsEnabledGet;
    ReplyInfo ViewModelReplyInfoGet;
    List<SearchItem> ViewModelItemsGet;
    ObservableField<TitleState> ViewModelTitleState;
    String ViewModelReplyInfoSubtitle;
    TitleState ViewModelTitleStateGet;
    boolean ViewModelIsEmpty;

    // 0x6ff covers every source bit; when none is set, every derived value keeps its default.
    if ((dirtyFlags & 0x6ffL) != 0) {
      if ((dirtyFlags & 0x601L) != 0) {
        if (ViewModel != null) {
          ViewModelTitleState = ViewModel.getTitle();
        } else {
          ViewModelTitleState = null;
        }
        // Re-registering slot 0 routes future changes of this field to onFieldChange. Registering
        // null drops the slot's registration when there is no view model.
        updateRegistration(0, ViewModelTitleState);
        if (ViewModelTitleState != null) {
          ViewModelTitleStateGet = ViewModelTitleState.get();
        } else {
          ViewModelTitleStateGet = null;
        }
      } else {
        ViewModelTitleState = null;
        ViewModelTitleStateGet = null;
      }
      if ((dirtyFlags & 0x602L) != 0) {
        ObservableField<ReplyInfo> ViewModelReplyInfo;
        if (ViewModel != null) {
          ViewModelReplyInfo = ViewModel.getReplyInfo();
        } else {
          ViewModelReplyInfo = null;
        }
        updateRegistration(1, ViewModelReplyInfo);
        if (ViewModelReplyInfo != null) {
          ViewModelReplyInfoGet = ViewModelReplyInfo.get();
        } else {
          ViewModelReplyInfoGet = null;
        }
        if (ViewModelReplyInfoGet != null) {
          ViewModelReplyInfoSubtitle = ViewModelReplyInfoGet.getSubtitle();
        } else {
          ViewModelReplyInfoSubtitle = null;
        }
      } else {
        ViewModelReplyInfoGet = null;
        ViewModelReplyInfoSubtitle = null;
      }
      // 0x605 includes the title bit because the two visibilities computed below depend on the
      // title as well as on the empty state.
      long emptyStateDirty = dirtyFlags & 0x605L;
      if (emptyStateDirty != 0) {
        ObservableField<EmptyState> ViewModelEmptyState;
        if (ViewModel != null) {
          ViewModelEmptyState = ViewModel.getEmptyState();
        } else {
          ViewModelEmptyState = null;
        }
        updateRegistration(2, ViewModelEmptyState);
        if (ViewModelEmptyState != null) {
          ViewModelEmptyStateGet = ViewModelEmptyState.get();
        } else {
          ViewModelEmptyStateGet = null;
        }
        boolean ViewModelEmptyStateIsEmpty;
        if (ViewModelEmptyStateGet != null) {
          ViewModelEmptyStateIsEmpty = ViewModelEmptyStateGet.isEmpty();
          ViewModelIsEmpty = ViewModelEmptyStateGet.isEmpty();
        } else {
          // A missing empty state counts as not empty, so it takes the not-empty path below.
          ViewModelEmptyStateIsEmpty = false;
          ViewModelIsEmpty = false;
        }
        if (emptyStateDirty != 0) {
          // These local bits record which branch applies: 0x1000 when empty, otherwise 0x800;
          // 0x4000 when not empty, otherwise 0x2000. Whenever this block runs, exactly one of
          // 0x1000 and 0x4000 ends up set, which triggers the title read below.
          dirtyFlags |= ViewModelIsEmpty ? 0x1000L : 0x800L;
        }
        ViewModelIsEmptyNot = !ViewModelEmptyStateIsEmpty;
        if ((dirtyFlags & 0x605L) != 0) {
          dirtyFlags |= ViewModelIsEmptyNot ? 0x4000L : 0x2000L;
        }
      } else {
        ViewModelEmptyStateGet = null;
        ViewModelIsEmptyNot = false;
        ViewModelIsEmpty = false;
      }
      if ((dirtyFlags & 0x638L) != 0) {
        ObservableBoolean ViewModelIsLoading;
        ObservableField<SelectedMention> ViewModelSelectedMention;
        ObservableBoolean ViewModelIsEnabled;
        if (ViewModel != null) {
          ViewModelIsLoading = ViewModel.isLoading();
          ViewModelSelectedMention = ViewModel.getSelectedMention();
          ViewModelIsEnabled = ViewModel.isEnabled();
        } else {
          ViewModelIsLoading = null;
          ViewModelSelectedMention = null;
          ViewModelIsEnabled = null;
        }
        updateRegistration(3, ViewModelIsLoading);
        updateRegistration(4, ViewModelSelectedMention);
        updateRegistration(5, ViewModelIsEnabled);
        ViewModelIsLoadingGet = ViewModelIsLoading != null ? ViewModelIsLoading.get() : false;
        ViewModelSelectedMentionGet = ViewModelSelectedMention != null ? ViewModelSelectedMention.get() : null;
        if (ViewModelIsEnabled != null) {
          ViewModelIsEnabledGet = ViewModelIsEnabled.get();
        } else {
          ViewModelIsEnabledGet = false;
        }
      } else {
        ViewModelIsLoadingGet = false;
        ViewModelSelectedMentionGet = null;
        ViewModelIsEnabledGet = false;
      }
      if ((dirtyFlags & 0x6c0L) != 0) {
        ObservableField<List<SearchItem>> ViewModelItems;
        if (ViewModel != null) {
          ViewModelItems = ViewModel.getItems();
        } else {
          ViewModelItems = null;
        }
        updateRegistration(6, ViewModelItems);
        if (ViewModelItems != null) {
          ViewModelItemsGet = ViewModelItems.get();
        } else {
          ViewModelItemsGet = null;
        }
      } else {
        ViewModelItemsGet = null;
      }
    } else {
      ViewModelReplyInfoSubtitle = null;
      ViewModelReplyInfoGet = null;
      ViewModelItemsGet = null;
      ViewModelIsLoadingGet = false;
      ViewModelTitleState = null;
      ViewModelSelectedMentionGet = null;
      ViewModelIsEnabledGet = false;
      ViewModelEmptyStateGet = null;
      ViewModelIsEmptyNot = false;
      ViewModelTitleStateGet = null;
      ViewModelIsEmpty = false;
    }
    boolean emptyStateLayoutShown;
    boolean ViewModelTitleNotVisible;
    // the title is only needed when one of the visibilities below depends on it
    if ((dirtyFlags & 0x5000L) != 0) {
      if (ViewModel != null) {
        ViewModelTitleState = ViewModel.getTitle();
      }
      emptyStateLayoutShown = false;
      updateRegistration(0, ViewModelTitleState);
      if (ViewModelTitleState != null) {
        ViewModelTitleStateGet = ViewModelTitleState.get();
      }
      // The title counts as not visible when the title value or the view model is absent.
      ViewModelTitleNotVisible = !(ViewModelTitleStateGet != null ? ViewModelTitleStateGet.isVisible() : false);
    } else {
      emptyStateLayoutShown = false;
      ViewModelTitleNotVisible = false;
    }
    long emptyStateDirty = dirtyFlags & 0x605L;
    boolean hintTextShown;
    if (emptyStateDirty != 0) {
      // Worked cases. Empty with a hidden title: hint shown, layout hidden. Not empty with a
      // hidden title: layout shown, hint hidden. A visible title hides both.
      hintTextShown = ViewModelIsEmpty ? ViewModelTitleNotVisible : false;
      if (ViewModelIsEmptyNot) {
        emptyStateLayoutShown = ViewModelTitleNotVisible;
      }
    } else {
      hintTextShown = false;
    }

    if (emptyStateDirty != 0) {
      BindingAdapters.bindDisplayed(this.emptyStateLayout, emptyStateLayoutShown);
      BindingAdapters.bindDisplayed(this.hintText, hintTextShown);
    }
    if ((dirtyFlags & 0x638L) != 0) {
      // Runs when isEnabled, isLoading or selectedMention changes, and always passes all three
      // values together.
      MentionsAdapters.bindState(this.emptyStateLayout, ViewModelIsEnabledGet, ViewModelIsLoadingGet, ViewModelSelectedMentionGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      BindingAdapters.bindVisibility(this.contentLayout, ViewModelIsEnabledGet);
    }
    if ((dirtyFlags & 0x400L) != 0) {
      // Set only on a full rebind, because mCallback1 never changes.
      this.clearIcon.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x640L) != 0) {
      // bindItems depends only on items (0x40), while bindAdapter below also reruns when
      // mentionsListener (0x80) changes.
      BindingAdapters.bindItems(this.mentionsList, ViewModelItemsGet);
    }
    if ((dirtyFlags & 0x6c0L) != 0) {
      BindingAdapters.bindAdapter(this.mentionsList, ViewModelItemsGet, MentionsListener, null, null, null, false, null);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      FrameLayoutBindings.bindTitle(this.titleText, ViewModelTitleStateGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {
      // Subtitle and count both come from replyInfo; a null replyInfo gives a null subtitle.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelReplyInfoSubtitle);
      FrameLayoutBindings.bindReplyInfo(this.countText, ViewModelReplyInfoGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      // Applies the empty state's content to hintText, separately from the visibility that was set
      // above.
      FrameLayoutBindings.bindEmptyState(this.hintText, ViewModelEmptyStateGet);
    }
  }
}

/*
 * Keeps an error dialog's title, message and two button texts in step with an ErrorDialogViewModel
 * whose five observable fields are watched through numbered registration slots. A change in an
 * observed field sets its bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears all the bits in one step, re-reads only the fields whose masks match, and pushes the
 * values to the views through BindingAdapters and PlayerBinder. Clicks on the title and message
 * texts come back through _internalCallbackOnClick. They reach the view model only if
 * errorViewModel is non-null at the moment of the click.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import callback.ClickHandler;

import errordialog.ErrorDialogViewModel;

import binders.PlayerBinder;

import question.QuestionText;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

/**
 * Also acts as the ClickHandler callback target, so both click listeners send their events back
 * into this instance.
 */
public class FragmentDialogErrorBindingImpl extends FragmentDialogErrorBinding  implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to binding slots 5, 6 and 7, which are views reached by ID rather than
     * by binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_buttons, 5);
        sViewsWithIds.put(R.id.icon_image, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
    }
    /**
     * Root FrameLayout of the layout, always taken from binding slot 0.
     */
    private final FrameLayout mboundView0;
    /**
     * Built once in the constructor and attached to their views only when bit 0x40 is set.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Bits 0-4 are the observed fields, 0x20 is the view model itself and 0x40 is a full refresh.
     * The flag mapping block at the end of the class lists them all.
     */
    private long mDirtyFlags = -1L;
    public FragmentDialogErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight matches the slot count 0-7: slots 0-4 are tagged bound views and slots 5-7 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable registration slots (0-4) used by onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tag set on each bound view is cleared after mapping, so the views no longer carry it
        // once they are resolved.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positiveButtonText.setTag(null);
        this.negativeButtonText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // The numbers 1 and 2 match the cases in _internalCallbackOnClick: mCallback2 (1) is later
        // set on titleText and mCallback1 (2) on messageText.
        mCallback1 = new ClickHandler(this, 2);
        // Marks everything dirty so the first binding pass sets up the listeners and all view
        // values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1L, until executeBindings clears
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setErrorViewModel(ErrorDialogViewModel errorViewModel) {
        this.errorViewModel = errorViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorViewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them, because 0x40 alone is covered by
                // every mask in executeBindings and so forces a full re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, for example slot 2 is
        // viewModel.flag. An unknown slot returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((ObservableField<QuestionText>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<QuestionText>) object, fieldId);
            case 4 :
                return onChangeViewModelIconColor((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(ObservableField<Integer> ViewModelTitleColor, int fieldId) {
        // Only a whole-object change (BR._all) marks titleColor dirty. Any other property
        // ID returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<QuestionText> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<QuestionText> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconColor(ObservableField<Integer> ViewModelIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ErrorDialogViewModel viewModel = errorViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 is the title text and source 2 is the message text, each calling its own
        // handler on the view model.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = errorViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no view model is set at click time, the click is dropped without error.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTitleTextClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = errorViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMessageTextClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.errorViewModel == variableId) {
            setErrorViewModel((ErrorDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorDialogViewModel viewModel = errorViewModel;
        java.lang.Integer viewModelTitleColorGet = null;
        int viewModelFlagViewModelTypygetTextColorViewModelIconColor = 0;
        ObservableBoolean viewModelFlag = null;
        java.lang.Integer viewModelIconColorGet = null;
        QuestionText viewModelMessageGet = null;
        ObservableField<Integer> viewModelIconColor = null;
        ObservableField<Integer> viewModelTitleColor = null;
        ObservableField<QuestionText> viewModelMessage = null;
        boolean viewModelFlagGet = false;
        QuestionText viewModelTitleGet = null;
        ObservableField<QuestionText> viewModelTitle = null;
        boolean viewModelTitleGetViewModelNegativeTextVisObservableFieldJavaLangBooleanNull = false;


        // 0x7f covers bits 0-6. If none is set, nothing is re-read and only the listener and view
        // steps below run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is titleColor (0x1), the view model (0x20) or a full refresh (0x40). For
            // example, a titleColor change sets 0x1, 0x1 & 0x61 is non-zero, and so titleColor is
            // read again.
            if ((dirtyFlags & 0x61L) != 0) {

                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel != null ? viewModel.getTitleColor() : null;
                        // Re-registers slot 0 on the current field object, or on null when there
                        // is no view model, so later changes to the field are reported to
                        // onFieldChange.
                        updateRegistration(0, viewModelTitleColor);
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor != null ? viewModelTitleColor.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel.message
                        viewModelMessage = viewModel != null ? viewModel.getMessage() : null;
                        updateRegistration(1, viewModelMessage);


                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage != null ? viewModelMessage.get() : null;
            }
            // A true flag picks the text_flagged color for titleText and false or a missing flag
            // picks text_default. Both colors are looked up through titleText's resources.
            if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.flag
                        viewModelFlag = viewModel != null ? viewModel.getFlag() : null;
                        updateRegistration(2, viewModelFlag);
                        // read viewModel.flag.get()
                        viewModelFlagGet = viewModelFlag != null ? viewModelFlag.get() : false;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelFlagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read viewModel.flag.get() ? text_flagged : text_default
                        viewModelFlagViewModelTypygetTextColorViewModelIconColor = viewModelFlagGet ? getColorFromResource(titleText, R.color.text_flagged) : getColorFromResource(titleText, R.color.text_default);
            }
            // The negative button is shown only when the title value is non-null. Without a view
            // model, or with a null title, it is hidden.
            if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel.title
                        viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                        updateRegistration(3, viewModelTitle);


                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;


                        // read null != viewModel.title.get()
                        viewModelTitleGetViewModelNegativeTextVisObservableFieldJavaLangBooleanNull = (viewModelTitleGet) != (null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        // read viewModel.iconColor
                        viewModelIconColor = viewModel != null ? viewModel.getIconColor() : null;
                        updateRegistration(4, viewModelIconColor);
                        // read viewModel.iconColor.get()
                        viewModelIconColorGet = viewModelIconColor != null ? viewModelIconColor.get() : null;
            }
        }
        // Listeners are set only on a full refresh, which the constructor always triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.titleText.setOnClickListener(mCallback2);
            this.messageText.setOnClickListener(mCallback1);
        }
        // The flag color is applied before the titleColor adapters below run on the same view.
        if ((dirtyFlags & 0x64L) != 0) {

            this.titleText.setTextColor(viewModelFlagViewModelTypygetTextColorViewModelIconColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapters.bindInteger(this.titleText, viewModelTitleColorGet);
            PlayerBinder.applyInteger(this.titleText, viewModelTitleColorGet);
        }
        // messageText is driven by the iconColor field, passed through the same two integer
        // adapters as titleText.
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdapters.bindInteger(this.messageText, viewModelIconColorGet);
            PlayerBinder.applyInteger(this.messageText, viewModelIconColorGet);
        }
        // positiveButtonText shows the message value and negativeButtonText shows the title value,
        // each passing false to bindQuestionText.
        if ((dirtyFlags & 0x62L) != 0) {

            PlayerBinder.applyQuestionText(this.positiveButtonText, viewModelMessageGet);
            BindingAdapters.bindQuestionText(this.positiveButtonText, viewModelMessageGet, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.setVisible(this.negativeButtonText, viewModelTitleGetViewModelNegativeTextVisObservableFieldJavaLangBooleanNull);
            BindingAdapters.bindQuestionText(this.negativeButtonText, viewModelTitleGet, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleColor
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.flag
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.iconColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.flag.get() ? text_flagged : text_default
        flag 8 (0x100L): viewModel.flag.get() ? text_flagged : text_default
    flag mapping end*/
}

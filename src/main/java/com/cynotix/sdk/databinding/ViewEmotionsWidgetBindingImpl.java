/*
 * Keeps the emotions widget in step with its four variables through a bit mask of pending changes.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the object's lock and calls
 * requestRebind, which schedules executeBindings instead of touching views at once.
 * executeBindings takes and clears the mask in one locked step. It then updates only the views
 * whose bit, or the full-refresh bit 0x10, is set. Setters may be called in any order and any
 * number of times before the next pass, and only the latest values are applied.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynotix.screens.basecomments.emotions.EmotionsContainer;
import com.cynotix.screens.basecomments.emotions.EmotionsControls;

import reactions.ControlAction;
import reactions.EmotionItem;

import kotlin.jvm.functions.Function1;

import config.EmotionConfig;

import kotlin.Unit;

import java.util.List;

import com.cynotix.sdk.BR;

public class ViewEmotionsWidgetBindingImpl extends ViewEmotionsWidgetBinding  {

    /**
     * There are no included layouts and no views mapped by id, so both child widgets are located
     * by their tags and these stay null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ViewEmotionsWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the root ConstraintLayout, 1 the EmotionsContainer and 2
        // the EmotionsControls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewEmotionsWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmotionsContainer) bindings[1]
            , (EmotionsControls) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.emotionsContainer.setTag(null);
        this.emotionsControls.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBanned(Boolean Banned) {
        this.mBanned = Banned;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.banned);
        super.requestRebind();
    }

    @Override
    public void setOnControlClicked(Function1<ControlAction, Unit> OnControlClicked) {
        this.mOnControlClicked = OnControlClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onControlClicked);
        super.requestRebind();
    }

    @Override
    public void setEmotionList(List<EmotionConfig> EmotionList) {
        this.mEmotionList = EmotionList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emotionList);
        super.requestRebind();
    }

    @Override
    public void setEmotion(EmotionItem Emotion) {
        this.mEmotion = Emotion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.emotion);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.banned == variableId) {
            setBanned((Boolean) variable);
        } else if (BR.onControlClicked == variableId) {
            setOnControlClicked((Function1<ControlAction, Unit>) variable);
        } else if (BR.emotionList == variableId) {
            setEmotionList((List<EmotionConfig>) variable);
        } else if (BR.emotion == variableId) {
            setEmotion((EmotionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask together means a setter that runs after this point sets
            // a fresh bit for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Function1<ControlAction, Unit> onControlClicked = mOnControlClicked;
        java.util.List<EmotionConfig> emotionList = mEmotionList;
        java.lang.Boolean banned = mBanned;
        EmotionItem emotion = mEmotion;
        // This stays false unless banned changed. It is only read under the same 0x14 mask, so the
        // default is never pushed by itself.
        boolean androidxDatabindingViewDataBindingSafeUnboxBanned = false;

        if ((dirtyFlags & 0x14L) != 0) {
                    // safeUnbox turns a null Boolean into false, so setBanned(null) reaches the
                    // controls as not banned.
                    androidxDatabindingViewDataBindingSafeUnboxBanned = ViewDataBinding.safeUnbox(banned);
        }

        // For example, after only setEmotion the mask is 0x8. 0x8 & 0x18 is nonzero while 0x14,
        // 0x12 and 0x11 all give zero, so only this call runs.
        if ((dirtyFlags & 0x18L) != 0) {
                    this.emotionsContainer.addEmotion(emotion);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                    this.emotionsControls.setItems(emotionList);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                    this.emotionsControls.setBanned(androidxDatabindingViewDataBindingSafeUnboxBanned);
        }
        // After invalidateAll the mask is 0x10, which matches 0x14, 0x18, 0x12 and 0x11, so every
        // view receives its current value, null included.
        if ((dirtyFlags & 0x11L) != 0) {
                    this.emotionsControls.setOnControlClicked(onControlClicked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onControlClicked
        flag 1 (0x2L): emotionList
        flag 2 (0x4L): banned
        flag 3 (0x8L): emotion
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Turns the audio card's bindable variables into view updates by tracking a bitmask of pending
 * changes. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebuild.
 * executeBindings later takes and clears the mask under the lock and updates only the views whose
 * masks overlap it. Clicks on the row and on the play button reach _internalCallbackOnClick
 * through two ClickHandler instances with ids 1 and 2, and the listener, item and favourite flag
 * are read at click time. invalidateAll sets bit 0x40, which every mask includes, so it forces a
 * full bind.
 */
package com.cynotix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynotix.model.image.ImageModel;

import cards.CardItem;
import ui.ItemListener;
import playlist.PlaylistViews;
import images.ImageBinder;

import com.cynotix.sdk.BR;

import callback.ClickHandler;

public class ListitemFullModuleCardAudioBindingImpl extends ListitemFullModuleCardAudioBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x40 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ListitemFullModuleCardAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views mapBindings collects into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemFullModuleCardAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes titleView and slot 3 becomes subtitleView, matching the parameter order
        // of the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tag of each bound view is cleared, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        this.thumbnailView.setTag(null);
        this.playButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and sets the
        // image, the favourite state and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: individual bits can be dropped because 0x40
                // already satisfies every check in executeBindings.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the 0x40 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id is forwarded to its typed setter, and a value of the wrong type fails
        // with ClassCastException. Unknown ids change nothing and return false.
        if (BR.media == variableId) {
            setMedia((ImageModel) variable);
        }
        else if (BR.contentItem == variableId) {
            setContentItem((CardItem) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isFavorite == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.itemListener == variableId) {
            setItemListener((ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable ImageModel Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x41, so new media rebinds just the thumbnail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }
    @Override
    public void setContentItem(@Nullable CardItem ContentItem) {
        this.mContentItem = ContentItem;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings; the item is used only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentItem);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 is caught only by mask 0x44, which refreshes the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            // isFavorite owns bit 0x10, caught by mask 0x50, so it refreshes only the play
            // button's favourite state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFavorite);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Subtitle owns bit 0x8, caught by mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setItemListener(@Nullable ItemListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x20 matches no mask. Like the item, the listener is read only at click time, so
            // replacing it needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemListener
        ItemListener itemListener = mItemListener;
        // contentItem
        CardItem contentItem = mContentItem;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;

        // Id 1 is the row click and calls onItemClick. Id 2 is the play-button click and calls
        // onItemAction with the raw mIsFavorite, which may be null, and false. A null listener or
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {
                    itemListener.onItemClick(contentItem);
                }
                break;
            }
            case 2: {
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {
                    itemListener.onItemAction(contentItem, mIsFavorite, false);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // sets a fresh bit instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // media
        ImageModel media = mMedia;
        // title
        java.lang.String title = mTitle;
        // isFavorite
        java.lang.Boolean isFavorite = mIsFavorite;
        // subtitle
        java.lang.String subtitle = mSubtitle;
        // isFavorite
        boolean isFavoriteJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x50L) != 0) {
                // safeUnbox maps a null isFavorite to false.
                isFavoriteJavaLangBooleanFalse = safeUnbox(isFavorite);
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Only the full-invalidate bit attaches the click listeners, because those listeners
            // never change after construction.
            this.rootLayout.setOnClickListener(mCallback5);
            this.playButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Example: after setMedia alone, dirtyFlags is 0x1. Then 0x1 & 0x41 is nonzero, so the
            // image is bound, while 0x1 & 0x44 is zero, so the title is left as it is.
            ImageBinder.bindImage(this.thumbnailView, media, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            PlaylistViews.setFavorite(this.playButton, isFavoriteJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields exist to react to.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): contentItem
        flag 2 (0x4L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): isFavorite
        flag 5 (0x20L): itemListener
        flag 6 (0x40L): null
    flag mapping end*/
}

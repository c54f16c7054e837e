/*
 * Implements the radio module binding: it maps thirteen layout views, wires two click listeners
 * and turns the nine bindable values into view updates. Each setter stores its value, sets one bit
 * and requests a rebind. executeBindings takes and clears the bits and runs only the update groups
 * whose mask includes a set bit. Bit 0x200 means a full refresh and is part of every mask, so
 * invalidateAll redraws everything. Some steps, such as the listeners and the selected state, run
 * only on a full refresh. Taps arrive in onClick with a selector that tells which listener fired.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynotix.model.image.ImageModel;

import java.util.List;

import animation.AnimationAdapters;

import adapters.BindingAdapters;

import callback.ClickHandler;

import images.ImageBinder;

import media.MediaItem;

import playlist.PlaylistViews;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import tracks.TrackList;

public class ViewModuleRadioBindingImpl extends ViewModuleRadioBinding implements ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The more button and main layout have ids but no binding tags. They are placed at fixed
        // slots 11 and 12, after the root at 0 and the ten tagged views at 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_button, 11);
        sViewsWithIds.put(R.id.main_layout, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener rootClickListener;
    private final android.view.View.OnClickListener playClickListener;

    public ViewModuleRadioBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 13 slots: 0 for the root, 1 to 10 for views with binding expressions, and 11 and 12 for
        // the id-only views registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewModuleRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.cynotix.widgets.json.WavePlayerView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Only the tagged views have their tags cleared; mainLayout and moreButton were found by
        // id and are left as they are.
        this.coverView.setTag(null);
        this.avatarView.setTag(null);
        this.playButton.setTag(null);
        this.waveView.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagsView.setTag(null);
        this.durationView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        this.rootClickListener = new ClickHandler(this, 1);
        this.playClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the full-refresh bit here because the nine property bits already use 0x1 to
            // 0x100.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int selector, android.view.View view) {
        // Selector 1 comes from rootClickListener on rootLayout, so a tap on the root runs
        // onMoreClick. Selector 2 comes from the play button and runs onPlayClick. A null callback
        // makes either tap do nothing.
        switch(selector) {
            case 1: {
                // localize variables for thread safety
                boolean hasOnMoreClick = false;
                kotlin.jvm.functions.Function0<kotlin.Unit> onMoreClick = this.onMoreClick;
                hasOnMoreClick = (onMoreClick) != (null);
                if (hasOnMoreClick) {
                    onMoreClick.invoke();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean hasOnPlayClick = false;
                kotlin.jvm.functions.Function0<kotlin.Unit> onPlayClick = this.onPlayClick;
                hasOnPlayClick = (onPlayClick) != (null);
                if (hasOnPlayClick) {
                    onPlayClick.invoke();
                }
                break;
            }
        }
    }

    @Override
    public void setPosition(Integer value) {
        this.position = value;
        synchronized(this) {
            // 0x80 feeds only the 0x280 group, which sets info layout visibility and the position
            // text.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setCoverImage(ImageModel value) {
        this.coverImage = value;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.coverImage);
        super.requestRebind();
    }

    @Override
    public void setAvatarImage(ImageModel value) {
        this.avatarImage = value;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.avatarImage);
        super.requestRebind();
    }

    @Override
    public void setPlaying(Boolean value) {
        this.playing = value;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    @Override
    public void setItem(MediaItem value) {
        this.item = value;
        synchronized(this) {
            // 0x1 is the item bit; both the tags view and the duration view are derived from item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
        synchronized(this) {
            // Title uses 0x100, the highest property bit, which keeps 0x200 free for the full
            // refresh.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String value) {
        this.subtitle = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }

    @Override
    public void setOnPlayClick(kotlin.jvm.functions.Function0<kotlin.Unit> value) {
        this.onPlayClick = value;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onPlayClick);
        super.requestRebind();
    }

    @Override
    public void setOnMoreClick(kotlin.jvm.functions.Function0<kotlin.Unit> value) {
        this.onMoreClick = value;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onMoreClick);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.coverImage == variableId) {
            setCoverImage((ImageModel) variable);
        } else if (BR.avatarImage == variableId) {
            setAvatarImage((ImageModel) variable);
        } else if (BR.playing == variableId) {
            setPlaying((Boolean) variable);
        } else if (BR.item == variableId) {
            setItem((MediaItem) variable);
        } else if (BR.titleText == variableId) {
            setTitle((String) variable);
        } else if (BR.subtitleText == variableId) {
            setSubtitle((String) variable);
        } else if (BR.onPlayClick == variableId) {
            setOnPlayClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        } else if (BR.onMoreClick == variableId) {
            setOnMoreClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a value set during this pass raises a
            // new bit and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // fields
        MediaItem item = this.item;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean playing = this.playing;
        ImageModel avatarImage = this.avatarImage;
        ImageModel coverImage = this.coverImage;
        java.lang.Integer position = this.position;
        java.lang.String title = this.title;

        // localize variables for thread safety
        long runningDirtyFlags0x201L = dirtyFlags & 0x201L;
        int tagsFormat;
        java.lang.String itemDurationText;
        List itemTracks;
        // Item-derived values are computed only when item changed or on a full refresh. Each step
        // accepts null: a null item gives null duration text and null tracks, and so does an item
        // whose getTrackList returns null.
        if (runningDirtyFlags0x201L != 0) {
            // tagsFormat is a string resource id that is later passed to setListText along with
            // the tracks.
            tagsFormat = R.string.tags_format;
            TrackList itemTrackList;
            if (item != null) {
                itemTrackList = item.getTrackList();
                itemDurationText = item.getDurationText();
            }
            else {
                itemDurationText = null;
                itemTrackList = null;
            }
            itemTracks = (itemTrackList != null) ? itemTrackList.getItems() : null;
        }
        else {
            // These defaults are never applied, because the view updates that would use them check
            // the same mask.
            itemDurationText = null;
            itemTracks = null;
            tagsFormat = 0;
        }
        long runningDirtyFlags0x202L = dirtyFlags & 0x202L;
        long runningDirtyFlags0x208L = dirtyFlags & 0x208L;
        boolean playingValue;
        if (runningDirtyFlags0x208L != 0) {
            // A null playing unboxes to false, so the play button and wave view both receive
            // false.
            playingValue = ViewDataBinding.safeUnbox(playing);
        }
        else {
            playingValue = false;
        }
        long runningDirtyFlags0x210L = dirtyFlags & 0x210L;
        long runningDirtyFlags0x220L = dirtyFlags & 0x220L;
        long runningDirtyFlags0x280L = dirtyFlags & 0x280L;
        boolean hasPosition;
        java.lang.String positionText;
        if (runningDirtyFlags0x280L != 0) {
            // Example: position 3 gives the text "3" and a visible info layout. Position 0 gives
            // "0" but hides the layout. Null gives null text and also hides it.
            positionText = (position != null) ? position.toString() : null;
            hasPosition = ViewDataBinding.safeUnbox(position) != 0;
        }
        else {
            positionText = null;
            hasPosition = false;
        }
        long runningDirtyFlags0x300L = dirtyFlags & 0x300L;
        if (runningDirtyFlags0x210L != 0) {
            ImageBinder.loadImage(this.avatarView, avatarImage, null, null);
        }
        if (runningDirtyFlags0x220L != 0) {
            ImageBinder.loadImage(this.coverView, coverImage, null, null);
        }
        if (runningDirtyFlags0x208L != 0) {
            // Both views follow the same unboxed value, so the play button state and the wave
            // animation always change together.
            PlaylistViews.setPlayingState(this.playButton, playingValue);
            AnimationAdapters.setAnimating(this.waveView, playingValue);
        }
        // The listeners and the selected state never change, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x200L) != 0) {
            this.playButton.setOnClickListener(playClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            BindingAdapters.setSelected(this.titleView, true);
            BindingAdapters.setSelected(this.timeView, true);
        }
        if (runningDirtyFlags0x280L != 0) {
            BindingAdapters.setVisible(this.infoLayout, hasPosition);
            // The position string goes to subtitleView through TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, positionText);
        }
        if (runningDirtyFlags0x300L != 0) {
            // The title goes to titleView; the subtitle value is sent to timeView further below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (runningDirtyFlags0x201L != 0) {
            // The tag list and the duration are rebound together because both come from item.
            PlaylistViews.setListText(this.tagsView, itemTracks, tagsFormat);
            BindingAdapters.setOptionalText(this.durationView, itemDurationText);
        }
        if (runningDirtyFlags0x202L != 0) {
            // 0x202 means the subtitle bit 0x2 or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field is observed and nothing changes
        // here.
        return false;
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the playlist module binding. Six setters store values and mark dirty bits, and
 * executeBindings turns them into a cover image, the icon's selection state, a title, and a
 * subtitle and track count derived from the Playlist. Two click listeners are created once and
 * attached on the full pass. Each carries a source id that _internalCallbackOnClick switches on,
 * and the current click action is read at click time.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import media.PlaylistInfo;

import playlists.Playlist;

import java.util.List;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import playlist.PlaylistViews;

import kotlin.Unit;

public class ViewModulePlaylistBindingImpl extends ViewModulePlaylistBinding implements callback.ClickHandler.ClickCallback {

    /**
     * No includes and no id-only views, so every slot is found through binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the bindings array, the root of the hierarchy; no value is bound to it.
     */
    private final FrameLayout rootFrame;
    /**
     * Two listeners, with source ids 1 and 2, both created in the constructor.
     */
    private final android.view.View.OnClickListener playClickCallback;
    private final android.view.View.OnClickListener shuffleClickCallback;

    public ViewModulePlaylistBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // Seven slots: rootFrame at 0, then rootLayout, cover, icon, subtitleView, titleView and
        // countView at 1 to 6 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewModulePlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must follow the parent's parameter order. Slots 5 and 4 feed titleView and
        // subtitleView in that order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.cover.setTag(null);
        this.icon.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 passed here are the cases handled by the switch in
        // _internalCallbackOnClick.
        playClickCallback = new callback.ClickHandler(this, 1);
        shuffleClickCallback = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidate-all is bit 0x40 here, because the six variables use bits 0x1 to 0x20. For
            // example, 0x40 & 0x41 is nonzero, so the subtitle and count bind on a full pass.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The coverImage, playlistTitle and highlighted ids route to setImage, setTitle and
        // setSelected. Unknown ids return false.
        if (BR.coverImage == variableId) {
            setImage((ImageModel) variable);
        }
        else if (BR.playlistTitle == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.playlist == variableId) {
            setPlaylist((Playlist) variable);
        }
        else if (BR.highlighted == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.onPlayClick == variableId) {
            setOnPlayClick((kotlin.jvm.functions.Function0<Unit>) variable);
        }
        else if (BR.onShuffleClick == variableId) {
            setOnShuffleClick((kotlin.jvm.functions.Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(ImageModel Image) {
        this.image = Image;
        synchronized(this) {
            // Bit 0x8, tested with mask 0x48 for the cover image.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.coverImage);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x20, tested with mask 0x60 for titleView.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playlistTitle);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(Playlist Playlist) {
        this.playlist = Playlist;
        synchronized(this) {
            // Bit 0x1 drives both the subtitle and the track count through mask 0x41.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playlist);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x4, tested with mask 0x44 for the icon.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    @Override
    public void setOnPlayClick(kotlin.jvm.functions.Function0<Unit> OnPlayClick) {
        this.onPlayClick = OnPlayClick;
        synchronized(this) {
            // Bit 0x2 appears in no mask; click actions are read when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onPlayClick);
        super.requestRebind();
    }
    @Override
    public void setOnShuffleClick(kotlin.jvm.functions.Function0<Unit> OnShuffleClick) {
        this.onShuffleClick = OnShuffleClick;
        synchronized(this) {
            // Bit 0x10 likewise appears in no mask.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onShuffleClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so a setter that runs during this pass triggers
            // another pass.
            this.dirtyFlags = 0;
        }
        Playlist playlist = this.playlist;
        java.lang.Boolean selected = this.selected;
        ImageModel image = this.image;
        java.lang.String title = this.title;
        boolean selectedUnboxed = false;
        long dirtyFlags_0x41 = dirtyFlags & 0x41L;
        int trackCountRes;
        java.lang.String playlistSubtitle;
        List playlistItems;
        // The subtitle and item list are derived only when the playlist changed or on a full pass.
        // A null playlist gives a null subtitle and null items, and a null info also gives null
        // items.
        if ((dirtyFlags_0x41) != 0) {
            // The else branch's 0 is never used, because setTrackCount is gated by this same mask.
            trackCountRes = R.string.tracks;
            PlaylistInfo playlistInfo;
            if (playlist != null) {
                playlistSubtitle = playlist.getSubtitle();
                playlistInfo = playlist.getInfo();
            } else {
                playlistInfo = null;
                playlistSubtitle = null;
            }
            playlistItems = playlistInfo != null ? playlistInfo.getItems() : null;
        } else {
            playlistItems = null;
            playlistSubtitle = null;
            trackCountRes = 0;
        }
        long dirtyFlags_0x44 = dirtyFlags & 0x44L;
        if ((dirtyFlags_0x44) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection is passed to the
            // icon as false.
            selectedUnboxed = safeUnbox(selected);
        }
        long dirtyFlags_0x48 = dirtyFlags & 0x48L;
        long dirtyFlags_0x60 = dirtyFlags & 0x60L;

        // Listeners are attached only on the full pass; replacing a click action does not reattach
        // them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(playClickCallback);
            this.cover.setOnClickListener(shuffleClickCallback);
        }
        if ((dirtyFlags_0x48) != 0) {
            images.ImageBinder.loadImage(this.cover, image, null, null);
        }
        if ((dirtyFlags_0x44) != 0) {
            PlaylistViews.setIconSelected(this.icon, selectedUnboxed);
        }
        if ((dirtyFlags_0x60) != 0) {
            adapters.TextAdapters.setTextIfChanged(this.titleView, title);
        }
        if ((dirtyFlags_0x41) != 0) {
            adapters.BindingAdapters.setText(this.subtitleView, playlistSubtitle);
            // playlistItems may be null here; the list and the string resource id both go to the
            // count view's adapter.
            PlaylistViews.setTrackCount(this.countView, playlistItems, trackCountRes);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the matching action to a local before checking it, so replacing an action needs
        // no rebind. A null action, or a source id with no case, does nothing.
        switch(sourceId) {
            case 1: {
                boolean onShuffleClickJavaLangObjectNull = false;
                kotlin.jvm.functions.Function0<Unit> onShuffleClick = this.onShuffleClick;
                onShuffleClickJavaLangObjectNull = (onShuffleClick) != (null);
                if (onShuffleClickJavaLangObjectNull) {
                    onShuffleClick.invoke();
                }
                break;
            }
            case 2: {
                boolean onPlayClickJavaLangObjectNull = false;
                kotlin.jvm.functions.Function0<Unit> onPlayClick = this.onPlayClick;
                onPlayClickJavaLangObjectNull = (onPlayClick) != (null);
                if (onPlayClickJavaLangObjectNull) {
                    onPlayClick.invoke();
                }
                break;
            }
            }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlist
        flag 1 (0x2L): onPlayClick
        flag 2 (0x4L): selected
        flag 3 (0x8L): image
        flag 4 (0x10L): onShuffleClick
        flag 5 (0x20L): title
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}

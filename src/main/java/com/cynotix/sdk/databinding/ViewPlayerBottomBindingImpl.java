/*
 * Applies a BottomPlayerViewModel to the bottom player layout. Each observable field of the model
 * has a listener slot from 0 to 10 and a matching dirty bit. When a field changes, onFieldChange
 * sets its bit; executeBindings later takes the flags, refreshes only the views tied to set bits
 * and renews the listener registrations. Clicks arrive in onClick through three ClickHandler
 * instances, and a reused ViewModelCallback forwards swipe dismissal to the model.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.common.widgets.swipedismisslayout.SwipeDismissLayout;
import com.cynotix.model.image.ImageModel;

import playbackstate.PlaybackState;

import com.cynotix.screens.bottomplayer.BottomPlayerViewModel;
import player.SwipeBindingAdapter;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import images.ImageBinder;

import adapters.BindingAdapters;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import callback.ClickHandler;

public class ViewPlayerBottomBindingImpl extends ViewPlayerBottomBinding implements ClickHandler.ClickCallback {
    /**
     * No included layouts, so mapBindings needs only view tags and the id map below.
     */
    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag: controlsLayout goes
     * to slot 8 and contentFrame to slot 9.
     */
    private static final SparseIntArray sparseIds = new SparseIntArray();
    /**
     * Guarded by this. Starting at -1 sets every bit, so hasPendingBindings reports true until the
     * first executeBindings clears it.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener closeClickListener;
    /**
     * Created lazily on the first binding that has a model, then reused with only its model
     * swapped.
     */
    private ViewPlayerBottomBindingImpl.ViewModelCallback callback;
    private final View.OnClickListener playClickListener;
    private final View.OnClickListener nextClickListener;

    public ViewPlayerBottomBindingImpl(DataBindingComponent component, View root) {
        // Locates ten views, slots 0 to 9, which the private constructor casts into the base class
        // fields.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includes, sparseIds));
    }

    private ViewPlayerBottomBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 11 as the local field count because executeBindings registers observables in
        // slots 0 to 10. Slots 8 and 9 come from the id map, the rest from view tags.
        super(component, root, 11, (ImageView) bindings[7], (ConstraintLayout) bindings[8],
                (FrameLayout) bindings[9], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6],
                (ShapeableImageView) bindings[2], (SwipeDismissLayout) bindings[0],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (SeekBar) bindings[1]);
        // Clears the lookup tags now that the views are found; setRootTag then marks the root for
        // this binding.
        thumbnailImage.setTag(null);
        previousButton.setTag(null);
        playButton.setTag(null);
        artworkImage.setTag(null);
        dismissLayout.setTag(null);
        currentTimeText.setTag(null);
        totalTimeText.setTag(null);
        seekBar.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 select the branch in onClick; executeBindings attaches these listeners
        // on a full rebind.
        closeClickListener = new ClickHandler(this, 3);
        playClickListener = new ClickHandler(this, 1);
        nextClickListener = new ClickHandler(this, 2);
        // Sets 0x1000, so the first executeBindings runs every branch, including the listener
        // setup.
        invalidateAll();
    }

    static {
        sparseIds.put(R.id.controlsLayout, 8);
        sparseIds.put(R.id.contentFrame, 9);
    }

    /**
     * Slot 6 handler. Like the other onChange methods, it reacts only to the whole-field
     * notification BR._all: it sets the slot's bit, here 0x40, and returns true so a rebind
     * follows. Other field ids return false and leave the flags untouched.
     */
    private boolean onChangeViewModelThumbnail(ObservableField<ImageModel> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsFullscreen(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLocked(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1024;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsPlaying(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsVisible(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 512;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPosition(ObservableField<Long> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDuration(ObservableField<Long> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPlaybackState(ObservableField<PlaybackState> observable,
                                                   int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * True while any dirty bit is set; executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, since 0x1000 alone already matches every mask in
            // executeBindings.
            dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot n sets
        // bit 1<<n. The slots are: 0 position, 1 artwork visibility, 2 title, 3 subtitle, 4
        // playback state, 5 fullscreen, 6 artwork, 7 duration, 8 seek bar visibility, 9 visibility
        // and 10 lock state. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDuration((ObservableField<Long>) observable, fieldId);
            case 1:
                return onChangeViewModelIsPlaying((ObservableField<Boolean>) observable, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField<String>) observable, fieldId);
            case 4:
                return onChangeViewModelPlaybackState(
                        (ObservableField<PlaybackState>) observable, fieldId);
            case 5:
                return onChangeViewModelIsFullscreen((ObservableField<Boolean>) observable,
                        fieldId);
            case 6:
                return onChangeViewModelThumbnail((ObservableField<ImageModel>) observable,
                        fieldId);
            case 7:
                return onChangeViewModelPosition((ObservableField<Long>) observable, fieldId);
            case 8:
                return onChangeViewModelIsLoading((ObservableField<Boolean>) observable,
                        fieldId);
            case 9:
                return onChangeViewModelIsVisible((ObservableField<Boolean>) observable,
                        fieldId);
            case 10:
                return onChangeViewModelIsLocked((ObservableField<Boolean>) observable,
                        fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BottomPlayerViewModel viewModel;
        switch (sourceId) {
            case 1: {
                viewModel = this.viewModel;
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.onPauseClick();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                boolean viewModelNonNull1 = viewModel != null;
                if (viewModelNonNull1) {
                    viewModel.onPlayClick();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                boolean viewModelNonNull2 = viewModel != null;
                if (viewModelNonNull2) {
                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(BottomPlayerViewModel viewModel) {
        // Bit 0x800 is in every field mask, so the next executeBindings re-reads all fields from
        // the new model and moves every listener registration onto them.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2048;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BottomPlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Takes and clears the flags under the lock, so a change that arrives during the update
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        BottomPlayerViewModel viewModel = this.viewModel;
        int position;
        Boolean artworkVisible;
        ViewPlayerBottomBindingImpl.ViewModelCallback dismissCallback;
        String title;
        String subtitle;
        boolean notPlaying;
        boolean playing;
        ImageModel artwork;
        int duration;
        boolean visible;
        boolean controlsEnabled;
        Boolean seekBarVisible;
        // Bits 0-10 track the observable fields, 0x800 the view model and 0x1000 a full rebind
        if ((dirty & 0x1fffL) != 0) {
            // Each mask pairs one field bit with the model and full-rebind bits, so the field is
            // read when it changed, the model changed or everything was invalidated. Here 0x1 is
            // the position field in slot 0.
            if ((dirty & 0x1801L) != 0) {
                ObservableField<Long> positionField = viewModel != null ? viewModel.getPosition() : null;
                updateRegistration(0, positionField);
                Long positionValue = positionField != null ? positionField.get() : null;
                // A null model, field or value gives 0. intValue keeps only the low 32 bits, so a
                // value above Integer.MAX_VALUE wraps; for example 2147483648 becomes -2147483648.
                position = positionValue != null ? positionValue.intValue() : 0;
            } else {
                position = 0;
            }
            if ((dirty & 0x1802L) != 0) {
                ObservableField<Boolean> artworkVisibleField = viewModel != null ? viewModel.getArtworkVisible() : null;
                updateRegistration(1, artworkVisibleField);
                artworkVisible = artworkVisibleField != null ? artworkVisibleField.get() : null;
            } else {
                artworkVisible = null;
            }
            // No field bit here: the dismiss callback depends only on the model, so it is rebuilt
            // on 0x800 or 0x1000 and is null when there is no model.
            if ((dirty & 0x1800L) != 0 && viewModel != null) {
                ViewPlayerBottomBindingImpl.ViewModelCallback existingCallback = callback;
                if (existingCallback == null) {
                    existingCallback = new ViewPlayerBottomBindingImpl.ViewModelCallback();
                    callback = existingCallback;
                }
                dismissCallback = existingCallback.withViewModel(viewModel);
            } else {
                dismissCallback = null;
            }
            if ((dirty & 0x1804L) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(2, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirty & 0x1808L) != 0) {
                ObservableField<String> subtitleField = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(3, subtitleField);
                subtitle = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitle = null;
            }
            if ((dirty & 0x1810L) != 0) {
                ObservableField<PlaybackState> stateField = viewModel != null ? viewModel.getPlaybackState() : null;
                updateRegistration(4, stateField);
                PlaybackState state = stateField != null ? stateField.get() : null;
                // A null state counts as not playing, which hides previousButton and shows
                // playButton.
                notPlaying = state != PlaybackState.PLAYING;
                playing = state == PlaybackState.PLAYING;
            } else {
                playing = false;
                notPlaying = false;
            }
            if ((dirty & 0x1840L) != 0) {
                ObservableField<ImageModel> artworkField = viewModel != null ? viewModel.getArtwork() : null;
                updateRegistration(6, artworkField);
                artwork = artworkField != null ? artworkField.get() : null;
            } else {
                artwork = null;
            }
            if ((dirty & 0x1880L) != 0) {
                ObservableField<Long> durationField = viewModel != null ? viewModel.getDuration() : null;
                updateRegistration(7, durationField);
                Long durationValue = durationField != null ? durationField.get() : null;
                duration = durationValue != null ? durationValue.intValue() : 0;
            } else {
                duration = 0;
            }
            if ((dirty & 0x1900L) != 0) {
                ObservableField<Boolean> seekBarVisibleField = viewModel != null ? viewModel.getSeekBarVisible() : null;
                updateRegistration(8, seekBarVisibleField);
                seekBarVisible = seekBarVisibleField != null ? seekBarVisibleField.get() : null;
            } else {
                seekBarVisible = null;
            }
            // Covers visibility (0x200), fullscreen (0x20), the model and full rebinds, because
            // the dismiss layout depends on both fields.
            long visibleDirty = dirty & 0x1a20L;
            if (visibleDirty != 0) {
                ObservableField<Boolean> visibleField = viewModel != null ? viewModel.getVisible() : null;
                updateRegistration(9, visibleField);
                visible = ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
                if (visibleDirty != 0) {
                    // The fullscreen state is only read while the player is visible
                    if (visible) {
                        // 0x4000 makes the fullscreen read below happen, while 0x2000 is set in
                        // the hidden case and tested nowhere. Example: visible true and fullscreen
                        // false give showDismissLayout true; visible false hides the layout
                        // without touching the fullscreen field.
                        dirty |= 0x4000L;
                    } else {
                        dirty |= 0x2000L;
                    }
                }
            } else {
                visible = false;
            }
            if ((dirty & 0x1c00L) != 0) {
                ObservableField<Boolean> lockedField = viewModel != null ? viewModel.getLocked() : null;
                updateRegistration(10, lockedField);
                // safeUnbox turns a null lock value into false, so a missing lock state leaves
                // both buttons enabled.
                controlsEnabled = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(lockedField != null ? lockedField.get() : null));
            } else {
                controlsEnabled = false;
            }
        } else {
            // Nothing is dirty, so every apply step below is skipped and these defaults never
            // reach a view.
            visible = false;
            controlsEnabled = false;
            position = 0;
            artworkVisible = null;
            seekBarVisible = null;
            title = null;
            subtitle = null;
            dismissCallback = null;
            artwork = null;
            duration = 0;
            playing = false;
            notPlaying = false;
        }
        boolean showDismissLayout;
        if ((dirty & 0x4000L) != 0) {
            ObservableField<Boolean> fullscreenField = viewModel != null ? viewModel.getFullscreen() : null;
            updateRegistration(5, fullscreenField);
            // A null fullscreen value unboxes to false, which shows the dismiss layout.
            showDismissLayout = !ViewDataBinding.safeUnbox(fullscreenField != null ? fullscreenField.get() : null);
        } else {
            showDismissLayout = false;
        }
        long dismissLayoutDirty = dirty & 0x1a20L;
        // Forces the layout hidden whenever the player is not visible, whatever the fullscreen
        // field holds.
        if (dismissLayoutDirty == 0 || !visible) {
            showDismissLayout = false;
        }
        // One-time setup done only on a full rebind: the three click listeners, and the selected
        // state on both text views.
        if ((dirty & 0x1000L) != 0) {
            thumbnailImage.setOnClickListener(closeClickListener);
            previousButton.setOnClickListener(playClickListener);
            playButton.setOnClickListener(nextClickListener);
            BindingAdapters.setSelected(currentTimeText, true);
            BindingAdapters.setSelected(totalTimeText, true);
        }
        if ((dirty & 0x1810L) != 0) {
            BindingAdapters.setVisible(previousButton, playing);
            BindingAdapters.setVisible(playButton, notPlaying);
        }
        if ((dirty & 0x1c00L) != 0) {
            BindingAdapters.setEnabled(previousButton, controlsEnabled, true);
            BindingAdapters.setEnabled(playButton, controlsEnabled, true);
        }
        if ((dirty & 0x1802L) != 0) {
            BindingAdapters.setVisible(artworkImage, artworkVisible);
        }
        if ((dirty & 0x1840L) != 0) {
            ImageBinder.loadImage(artworkImage, artwork, null, null);
        }
        if (dismissLayoutDirty != 0) {
            BindingAdapters.setVisible(dismissLayout, showDismissLayout);
        }
        if ((dirty & 0x1800L) != 0) {
            SwipeBindingAdapter.setOnDismiss(dismissLayout, dismissCallback);
        }
        if ((dirty & 0x1804L) != 0) {
            // currentTimeText receives the title and totalTimeText the subtitle, and each string
            // is also passed to setTextVisibility for that view.
            TextViewBindingAdapter.setText(currentTimeText, title);
            BindingAdapters.setTextVisibility(currentTimeText, title);
        }
        if ((dirty & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(totalTimeText, subtitle);
            BindingAdapters.setTextVisibility(totalTimeText, subtitle);
        }
        if ((dirty & 0x1880L) != 0) {
            // Max is set before progress, so when both change in one pass the new position is
            // clamped against the new duration.
            seekBar.setMax(duration);
        }
        if ((dirty & 0x1801L) != 0) {
            SeekBarBindingAdapter.setProgress(seekBar, position);
        }
        if ((dirty & 0x1900L) != 0) {
            BindingAdapters.setVisible(seekBar, seekBarVisible);
        }
    }

    /**
     * Adapts the model's onDismiss to the Function0 that SwipeBindingAdapter takes. invoke always
     * returns null and relies on a model set through withViewModel.
     */
    public static class ViewModelCallback implements Function0<Unit> {
        private BottomPlayerViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.onDismiss();
            return null;
        }

        /**
         * Returns null for a null model, so no callback is handed out that would call onDismiss
         * with no model.
         */
        public ViewPlayerBottomBindingImpl.ViewModelCallback withViewModel(BottomPlayerViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}

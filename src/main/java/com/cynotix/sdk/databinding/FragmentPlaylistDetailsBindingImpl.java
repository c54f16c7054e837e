/*
 * Keeps the playlist-details views in step with the view model's observable fields. Each
 * observable is registered in one of fourteen local slots, and a change to it sets one bit in a
 * shared dirty mask. executeBindings takes and clears that mask under the lock, re-reads only the
 * observables whose bits are set, and writes the values into views through binding adapters, so
 * views that did not change are not rewritten. Setting the view model or handler sets its own bit,
 * which makes every dependent slot refresh. Clicks come back through ClickHandler ids into
 * onClick, which forwards them to the view model.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import java.util.List;

import media.PlaylistInfo;
import items.TrackItem;

import containers.FrameLayoutBindings;

import adapters.SeekBarBindings;
import adapters.TextAdapters;

import playlist.PlaylistViews;

import viewmodel.PlaylistDetailsViewModel;

import handlers.PlaylistDetailsHandler;

import images.ImageBinder;
import binders.PlayerBinder;

import adapters.BindingAdapters;
import adapters.ImageViewAdapters;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import callback.ClickHandler;

public class FragmentPlaylistDetailsBindingImpl extends FragmentPlaylistDetailsBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots 21–26 for views that have an id but no binding expression.
     * The static block fills it before any instance maps its views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Mask of pending work. Bits 0x1 through 0x2000 match observable slots 0–13, 0x8000 is the
     * handler, 0x10000 the view model, and 0x20000 the full refresh set by invalidateAll. Bits
     * 0x40000 and 0x80000 appear only in the local copy inside executeBindings. The mask starts at
     * -1 (every bit) until the constructor calls invalidateAll. Always read and written under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    /**
     * Slot 0 of the mapped bindings. Kept private because only this class touches the root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView subtitleView;

    @NonNull
    private final TextView artistView;

    /**
     * Each ClickHandler below carries an id that onClick switches on. Which view gets which
     * listener is decided in the full-refresh block of executeBindings, not by these field names.
     */
    @Nullable
    private final View.OnClickListener likeClickListener;

    @Nullable
    private final View.OnClickListener moreClickListener;

    @Nullable
    private final View.OnClickListener backClickListener;

    @Nullable
    private final View.OnClickListener nextClickListener;

    @Nullable
    private final View.OnClickListener prevClickListener;

    @Nullable
    private final View.OnClickListener menuClickListener;

    @Nullable
    private final View.OnClickListener shuffleClickListener;

    static {
        // These slot numbers must match the indexes read in the private constructor. For example,
        // guideline maps to 21, and bindings[21] is cast to Guideline.
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.header_text, 22);
        sViewsWithIds.put(R.id.progress_container, 23);
        sViewsWithIds.put(R.id.coordinator_layout, 24);
        sViewsWithIds.put(R.id.download_button, 25);
        sViewsWithIds.put(R.id.owner_text, 26);
    }

    /**
     * 27 is the slot count: 0 is the root, 1–20 are views with binding expressions, and 21–26 come
     * from sViewsWithIds.
     */
    public FragmentPlaylistDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentPlaylistDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots that onFieldChange handles (0–13). Each cast is by
        // index, so a wrong index either throws ClassCastException here or silently binds a
        // different view of the same type.
        super(bindingComponent, root, 14, (AppCompatImageView) bindings[11], (CoordinatorLayout) bindings[24],
                (ShapeableImageView) bindings[2], (Guideline) bindings[21], (ImageView) bindings[12], (ImageView) bindings[3],
                (ImageView) bindings[14], (ImageView) bindings[13], (ImageView) bindings[17], (ImageView) bindings[25],
                (ImageView) bindings[18], (FrameLayout) bindings[23], (PlayerView) bindings[1], (FrameLayout) bindings[19],
                (RecyclerView) bindings[20], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[7],
                (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[26], (AppCompatTextView) bindings[22],
                (SeekBar) bindings[8], (ShapeableImageView) bindings[4]);
        // Once mapping is done, the tags used to find bound views are no longer needed. Clearing
        // them leaves each view's tag free.
        this.backButton.setTag(null);
        this.artwork.setTag(null);
        this.likeButton.setTag(null);
        this.shuffleButton.setTag(null);
        this.repeatButton.setTag(null);
        this.previousButton.setTag(null);
        this.playPauseButton.setTag(null);
        this.menuButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleView = (TextView) bindings[10];
        subtitleView.setTag(null);
        artistView = (TextView) bindings[9];
        artistView.setTag(null);
        this.playerView.setTag(null);
        this.favoriteContainer.setTag(null);
        this.trackList.setTag(null);
        this.elapsedTimeText.setTag(null);
        this.durationText.setTag(null);
        this.totalTimeText.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.coverArtwork.setTag(null);
        // Stores this binding on the root so that bind(root) can find it later.
        setRootTag(root);
        // Ids 1–7 are the cases handled in onClick. A listener keeps its id for the life of the
        // binding.
        likeClickListener = new ClickHandler(this, 3);
        moreClickListener = new ClickHandler(this, 6);
        backClickListener = new ClickHandler(this, 2);
        nextClickListener = new ClickHandler(this, 5);
        prevClickListener = new ClickHandler(this, 1);
        menuClickListener = new ClickHandler(this, 7);
        shuffleClickListener = new ClickHandler(this, 4);
        // Replaces the initial -1 mask with only the full-refresh bit and schedules the first
        // pass, which wires listeners and reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so earlier pending bits are dropped. Nothing is lost,
        // because every view-updating mask in executeBindings includes 0x20000.
        synchronized (this) {
            dirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true right after construction, until the first executeBindings clears the mask.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // cast relies on the same observable type sitting in that slot there. An unknown id
        // returns false, so no bit is set.
        switch (localFieldId) {
            case 0: return onProgressChanged((ObservableInt) object, fieldId);
            case 1: return onArtworkChanged((ObservableField<ImageModel>) object, fieldId);
            case 2: return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3: return onFavoriteChanged((ObservableBoolean) object, fieldId);
            case 4: return onPlayingChanged((ObservableBoolean) object, fieldId);
            case 5: return onTracksChanged((ObservableField<List<TrackItem>>) object, fieldId);
            case 6: return onPlaylistChanged((ObservableField<PlaylistInfo>) object, fieldId);
            case 7: return onNextArtworkChanged((ObservableField<ImageModel>) object, fieldId);
            case 8: return onDurationChanged((ObservableField<String>) object, fieldId);
            case 9: return onMaxChanged((ObservableInt) object, fieldId);
            case 10: return onTimeChanged((ObservableField<String>) object, fieldId);
            case 11: return onArtistChanged((ObservableField<String>) object, fieldId);
            case 12: return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 13: return onLikedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Marks a slot dirty only for a whole-value notification (BR._all). Any other fieldId
     * is ignored and returns false. The other thirteen handlers follow the same pattern with their
     * own bit.
     */
    private boolean onProgressChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onArtworkChanged(ObservableField<ImageModel> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The favorite bit 0x8 also lies inside the 0x30018 mask, so a favorite change recomputes the
     * playing-dependent cover artwork as well as the favorite container.
     */
    private boolean onFavoriteChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives artwork versus player visibility, and together with favorite it decides
     * whether coverArtwork shows.
     */
    private boolean onPlayingChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 shares the track-list rebind with the handler bit 0x8000.
     */
    private boolean onTracksChanged(ObservableField<List<TrackItem>> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlaylistChanged(ObservableField<PlaylistInfo> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onNextArtworkChanged(ObservableField<ImageModel> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onDurationChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onMaxChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onArtistChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onLikedChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((PlaylistDetailsHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PlaylistDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. A change that arrives while views are being
        // written sets a fresh bit and leads to another pass instead of being lost.
        long dirty = 0;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        int playlistCountFormat = 0;
        boolean notPlaying = false;
        int max = 0;
        int progressValue = 0;
        String title = null;
        String elapsedText = null;
        ImageModel artworkModel = null;
        String subtitleText = null;
        List<String> countLabels = null;
        String artistText = null;
        String durationText = null;
        ImageModel nextArtworkModel = null;
        boolean playing = false;
        ObservableBoolean favoriteObservable = null;
        boolean notLiked = false;
        List<TrackItem> tracks = null;
        boolean liked = false;
        // Reads both fields once, so a setter running during this pass cannot mix values from two
        // different view models.
        PlaylistDetailsHandler currentHandler = handler;
        PlaylistDetailsViewModel currentViewModel = viewModel;
        boolean favorite = false;
        boolean showCoverArtwork = false;

        // The format resource is needed only when the playlist labels are rebound at the countText
        // step.
        if ((dirty & 0x30040L) != 0L) {
            playlistCountFormat = R.string.playlist_count_format;
        }

        // 0x3bfff covers every slot bit plus the handler, view model and full-refresh bits, so the
        // per-slot reads below run for any of them.
        if ((dirty & 0x3bfffL) != 0L) {
            // Each block re-reads its observable from the current view model and re-registers the
            // slot, so later changes, including those from a newly set view model, come back
            // through onFieldChange. With no view model the local keeps its default.
            if ((dirty & 0x30001L) != 0L) {
                ObservableInt progressObservable = (currentViewModel != null) ? currentViewModel.getProgress() : null;
                updateRegistration(0, progressObservable);
                if (progressObservable != null) {
                    progressValue = progressObservable.get();
                }
            }
            if ((dirty & 0x30002L) != 0L) {
                ObservableField<ImageModel> artworkObservable = (currentViewModel != null) ? currentViewModel.getArtwork() : null;
                updateRegistration(1, artworkObservable);
                if (artworkObservable != null) {
                    artworkModel = artworkObservable.get();
                }
            }
            if ((dirty & 0x30004L) != 0L) {
                ObservableField<String> titleObservable = (currentViewModel != null) ? currentViewModel.getTitle() : null;
                updateRegistration(2, titleObservable);
                if (titleObservable != null) {
                    title = titleObservable.get();
                }
            }
            if ((dirty & 0x30008L) != 0L) {
                // Kept in favoriteObservable so the cover-artwork step below can fall back to it.
                favoriteObservable = (currentViewModel != null) ? currentViewModel.getFavorite() : null;
                updateRegistration(3, favoriteObservable);
                if (favoriteObservable != null) {
                    favorite = favoriteObservable.get();
                }
            }
            // Besides reading playing, this tags the local mask with 0x80000 when not playing and
            // 0x40000 otherwise. Only 0x80000 is acted on below.
            if ((dirty & 0x30018L) != 0L) {
                ObservableBoolean playingObservable = (currentViewModel != null) ? currentViewModel.getPlaying() : null;
                updateRegistration(4, playingObservable);
                if (playingObservable != null) {
                    playing = playingObservable.get();
                }
                notPlaying = !playing;
                if ((dirty & 0x30018L) != 0L) {
                    if (notPlaying) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }
            }
            // 0x38020 includes the handler bit because the track list is bound together with
            // currentHandler.
            if ((dirty & 0x38020L) != 0L) {
                ObservableField<List<TrackItem>> tracksObservable = (currentViewModel != null) ? currentViewModel.getTracks() : null;
                updateRegistration(5, tracksObservable);
                if (tracksObservable != null) {
                    tracks = tracksObservable.get();
                }
            }
            if ((dirty & 0x30040L) != 0L) {
                ObservableField<PlaylistInfo> playlistObservable = (currentViewModel != null) ? currentViewModel.getPlaylistInfo() : null;
                updateRegistration(6, playlistObservable);
                // countLabels stays null when there is no playlist info, and bindLabels receives
                // that null.
                PlaylistInfo playlistInfo = playlistObservable != null ? playlistObservable.get() : null;
                if (playlistInfo != null) {
                    countLabels = playlistInfo.getLabels();
                }
            }
            if ((dirty & 0x30080L) != 0L) {
                // This value feeds coverArtwork, not artwork.
                ObservableField<ImageModel> nextArtworkObservable = (currentViewModel != null) ? currentViewModel.getCoverImage() : null;
                updateRegistration(7, nextArtworkObservable);
                if (nextArtworkObservable != null) {
                    nextArtworkModel = nextArtworkObservable.get();
                }
            }
            if ((dirty & 0x30100L) != 0L) {
                ObservableField<String> durationObservable = (currentViewModel != null) ? currentViewModel.getDuration() : null;
                updateRegistration(8, durationObservable);
                if (durationObservable != null) {
                    durationText = durationObservable.get();
                }
            }
            if ((dirty & 0x30200L) != 0L) {
                ObservableInt maxObservable = (currentViewModel != null) ? currentViewModel.getProgressMax() : null;
                updateRegistration(9, maxObservable);
                if (maxObservable != null) {
                    max = maxObservable.get();
                }
            }
            if ((dirty & 0x30400L) != 0L) {
                ObservableField<String> elapsedTimeObservable = (currentViewModel != null) ? currentViewModel.getElapsedTime() : null;
                updateRegistration(10, elapsedTimeObservable);
                if (elapsedTimeObservable != null) {
                    elapsedText = elapsedTimeObservable.get();
                }
            }
            if ((dirty & 0x30800L) != 0L) {
                ObservableField<String> artistObservable = (currentViewModel != null) ? currentViewModel.getArtist() : null;
                updateRegistration(11, artistObservable);
                if (artistObservable != null) {
                    artistText = artistObservable.get();
                }
            }
            if ((dirty & 0x31000L) != 0L) {
                ObservableField<String> subtitleObservable = (currentViewModel != null) ? currentViewModel.getSubtitle() : null;
                updateRegistration(12, subtitleObservable);
                if (subtitleObservable != null) {
                    subtitleText = subtitleObservable.get();
                }
            }
            if ((dirty & 0x32000L) != 0L) {
                ObservableBoolean likedObservable = (currentViewModel != null) ? currentViewModel.getLiked() : null;
                updateRegistration(13, likedObservable);
                if (likedObservable != null) {
                    liked = likedObservable.get();
                }
                // notLiked controls whether previousButton is visible.
                notLiked = !liked;
            }
        }

        // Runs only when playback is off. It re-reads favorite, falling back to the slot-3
        // observable when there is no view model, and shows the cover when not favorite. Example:
        // playing=false and favorite=false gives showCoverArtwork=true; favorite=true gives false.
        if ((dirty & 0x80000L) != 0L) {
            ObservableBoolean refreshedFavorite = (currentViewModel != null) ? currentViewModel.getFavorite() : favoriteObservable;
            updateRegistration(3, refreshedFavorite);
            if (refreshedFavorite != null) {
                favorite = refreshedFavorite.get();
            }
            showCoverArtwork = !favorite;
        }

        // Forces false when the playing block did not run in this pass or when playback is on. So
        // coverArtwork is visible only when not playing and not favorite.
        if ((dirty & 0x30018L) == 0L || !notPlaying) {
            showCoverArtwork = false;
        }

        // Runs only on a full refresh. Wiring by id: shuffleButton id 1 calls onShuffleClick,
        // backButton id 2 calls onBackClick, previousButton id 3 calls onPreviousClick,
        // repeatButton id 4 calls onRepeatClick, playPauseButton id 5 calls onPlayPauseClick,
        // menuButton id 6 calls onMenuClick, and favoriteContainer id 7 calls onFavoriteClick.
        if ((dirty & 0x20000L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.shuffleButton.setOnClickListener(this.prevClickListener);
            this.repeatButton.setOnClickListener(this.shuffleClickListener);
            this.previousButton.setOnClickListener(this.likeClickListener);
            this.playPauseButton.setOnClickListener(this.nextClickListener);
            this.menuButton.setOnClickListener(this.moreClickListener);
            PlayerBinder.bindPlayer(this.playerView, true);
            this.favoriteContainer.setOnClickListener(this.menuClickListener);
            // These five text views are set to the constant true once, not tied to any observable.
            BindingAdapters.setSelected(this.elapsedTimeText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingAdapters.setSelected(this.durationText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingAdapters.setSelected(this.totalTimeText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingAdapters.setSelected(this.countText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            BindingAdapters.setSelected(this.titleText, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }

        // artwork and playerView are always given opposite visibility: artwork when not playing,
        // the player when playing.
        if ((dirty & 0x30010L) != 0L) {
            BindingAdapters.setVisible(this.artwork, notPlaying);
            BindingAdapters.setVisible(this.playerView, playing);
        }

        if ((dirty & 0x30002L) != 0L) {
            ImageBinder.loadImage(this.artwork, artworkModel, null, null);
        }

        // liked sets the like button's checked state and the cover's liked state. It also shows
        // repeatButton when liked and previousButton when not liked, so exactly one of the two is
        // shown.
        if ((dirty & 0x32000L) != 0L) {
            ImageViewAdapters.bindChecked(this.likeButton, liked);
            BindingAdapters.bindVisibility(this.repeatButton, liked);
            BindingAdapters.bindVisibility(this.previousButton, notLiked);
            PlaylistViews.bindLiked(this.coverArtwork, liked);
        }

        if ((dirty & 0x31000L) != 0L) {
            TextAdapters.setText(this.subtitleView, subtitleText);
        }

        if ((dirty & 0x30800L) != 0L) {
            TextAdapters.setText(this.artistView, artistText);
        }

        if ((dirty & 0x30008L) != 0L) {
            FrameLayoutBindings.bindFavorite(this.favoriteContainer, favorite);
        }

        // The handler is passed along with the items, which is why a setHandler call alone
        // triggers this rebind.
        if ((dirty & 0x38020L) != 0L) {
            BindingAdapters.bindItems(this.trackList, tracks, currentHandler, null, null, null, false, null);
        }

        if ((dirty & 0x30400L) != 0L) {
            TextAdapters.setText(this.elapsedTimeText, elapsedText);
        }

        if ((dirty & 0x30100L) != 0L) {
            BindingAdapters.bindText(this.durationText, durationText);
        }

        if ((dirty & 0x30040L) != 0L) {
            PlaylistViews.bindLabels(this.countText, countLabels, playlistCountFormat);
        }

        if ((dirty & 0x30004L) != 0L) {
            TextAdapters.setText(this.titleText, title);
        }

        // Max is written before progress. SeekBar clamps progress to max, so with an old max of
        // 100, a new max of 300 and a progress of 250, the reverse order would leave progress at
        // 100.
        if ((dirty & 0x30200L) != 0L) {
            this.progressBar.setMax(max);
        }

        if ((dirty & 0x30001L) != 0L) {
            SeekBarBindings.setProgress(this.progressBar, progressValue);
        }

        // Uses the same mask as the playing block, so showCoverArtwork has always been computed in
        // this pass before it is applied.
        if ((dirty & 0x30018L) != 0L) {
            BindingAdapters.setVisible(this.coverArtwork, showCoverArtwork);
        }

        if ((dirty & 0x30080L) != 0L) {
            ImageBinder.loadImage(this.coverArtwork, nextArtworkModel, null, null);
        }
    }

    /**
     * Reads viewModel at click time, so a click arriving before setViewModel, or after it is set
     * to null, is ignored. sourceId is the id given to each ClickHandler in the constructor.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                PlaylistDetailsViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onShuffleClick();
                }
                break;
            }
            case 2: {
                PlaylistDetailsViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 3: {
                PlaylistDetailsViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onPreviousClick();
                }
                break;
            }
            case 4: {
                PlaylistDetailsViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onRepeatClick();
                }
                break;
            }
            case 5: {
                PlaylistDetailsViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onPlayPauseClick();
                }
                break;
            }
            case 6: {
                PlaylistDetailsViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onMenuClick();
                }
                break;
            }
            case 7: {
                PlaylistDetailsViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onFavoriteClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setHandler(@Nullable PlaylistDetailsHandler handler) {
        // Bit 0x8000 only affects the track-list rebind. notifyPropertyChanged tells property
        // observers of this binding that the handler changed.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PlaylistDetailsViewModel viewModel) {
        // Bit 0x10000 is in every per-slot mask, so the next pass re-reads all fourteen
        // observables from the new model and moves the registrations over to them.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}

/*
 * Binds the views of a landscape player screen to observable state from a PlayerEventHandler and a
 * PlayerViewModel, and sends view clicks back to that handler. Setters and observable callbacks
 * only OR bits into mDirtyFlags. executeBindings later takes a snapshot of those bits, clears
 * them, and reads just the observables the set bits call for. It re-registers listeners on those
 * observables and pushes the computed visibilities, texts and images into the views. Derived
 * booleans are combined in a fixed order, and some steps set extra bits in the local flag copy so
 * that later steps re-read inputs an earlier step skipped. The included sheetModule binding is fed
 * in the same pass and flushed last.
 */
package com.cynotix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cynotix.model.image.ImageModel;

import items.FriendDaoImpl;
import items.MentionItem;

import java.util.List;

import router.MovieItems;

import badge.BadgeInfo;

import adapters.ModuleBindings;

import adapters.TextAdapters;

import images.ImageBinder;
import binders.PlayerBinder;

import player.PlayerViewModel;

import handler.PlayerEventHandler;

import adapters.BindingAdapters;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import callback.ClickHandler;

/**
 * Implements ClickHandler.ClickCallback so that every click listener it creates reports back
 * through onClick with a numeric source id, and the click is then routed to mEventHandler.
 */
public class FragmentVideoPlayerBindingLandImpl extends FragmentVideoPlayerBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the one included layout: the root (slot 0) contains
     * view_sheet_player_module_video, whose binding lands in slot 18 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expressions to their slots in the bindings array, so
     * mapBindings can still find them for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count: 0 to 17 for views with bindings, 18 for the included
        // binding, and 19 to 24 for the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"view_sheet_player_module_video"}, new int[] {18}, new int[] {R.layout.view_sheet_player_module_video});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 24 hold the guidelines, icons and labels that are passed to the superclass
        // constructor but never touched in executeBindings.
        sViewsWithIds.put(R.id.guidelineStart, 19);
        sViewsWithIds.put(R.id.guidelineEnd, 20);
        sViewsWithIds.put(R.id.primaryIcon, 21);
        sViewsWithIds.put(R.id.primaryLabel, 22);
        sViewsWithIds.put(R.id.secondaryIcon, 23);
        sViewsWithIds.put(R.id.secondaryLabel, 24);
    }
    /**
     * Starts with every bit set, but the constructor's final invalidateAll call replaces it with
     * just the invalidate-all bit (0x20000). It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener4;
    /**
     * Each listener is a ClickHandler built with a fixed id, and that id equals the sourceId case
     * in onClick that handles it.
     */
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;

    /**
     * mapBindings walks the inflated root, using sIncludes and sViewsWithIds, and fills a
     * 25-element array. The private constructor then casts that array into the typed view fields.
     */
    public FragmentVideoPlayerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 13 (isLoading). It marks bit 0x2000 only when the whole observable reports a change
     * (BR._all); any property-specific id is ignored and returns false. A true result
     * makes the base class schedule a rebind. The same pattern repeats in every handler below.
     */
    private boolean onChangeEventHandlerLoading(ObservableBoolean eventHandlerLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12 (getPlayerTitle). Sets bit 0x1000, which executeBindings uses for subtitleText's
     * text and its visibility.
     */
    private boolean onChangeEventHandlerPlayerTitle(ObservableField<String> eventHandlerPlayerTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the included sheetModule binding. Sets bit 0x40, which no update mask in
     * executeBindings includes, so it marks the flags as dirty without changing any view here.
     */
    private boolean onChangeSheetModule(ViewSheetPlayerModuleVideoBinding sheetModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (getVideoItem). Sets bit 4, which refreshes the videoTitle shown in errorText and
     * that text's visibility.
     */
    private boolean onChangeEventHandlerVideoItem(ObservableField<MentionItem> eventHandlerVideoItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 (getTrackList). Sets bit 0x100, which feeds ModuleBindings.bindTimer on sleepTimer.
     */
    private boolean onChangeEventHandlerTrackList(ObservableField<BadgeInfo> eventHandlerTrackList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 (getImageModel). Sets bit 0x400, which reloads thumbnailImage through
     * ImageBinder.loadImage.
     */
    private boolean onChangeEventHandlerImageModel(ObservableField<ImageModel> eventHandlerImageModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 (isBuffering). Sets bit 0x20, which takes part in the loading indicator, top bar,
     * title and side-button rules as well as the timer.
     */
    private boolean onChangeEventHandlerBuffering(ObservableBoolean eventHandlerBuffering, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 (isShowControls). Sets bit 0x800. That bit falls inside the loading mask 0x2a800, so
     * the showControls value is re-evaluated only together with loading.
     */
    private boolean onChangeEventHandlerShowControls(ObservableBoolean eventHandlerShowControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 (isSeekEnabled). Sets bit 0x10, which drives double-tap on playerView and the
     * seekDisabled part of the top bar, title and button rules.
     */
    private boolean onChangeEventHandlerSeekEnabled(ObservableBoolean eventHandlerSeekEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 (isLocked). Sets bit 0x200, which is used by the loading indicator and by the back
     * and previous buttons.
     */
    private boolean onChangeEventHandlerLocked(ObservableBoolean eventHandlerLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 (isPlaying). Sets bit 1, which drives sheetModule.setVisible and the playing part of
     * the top bar and the left gesture area.
     */
    private boolean onChangeEventHandlerPlaying(ObservableBoolean eventHandlerPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (isVisible). Sets bit 8, which together with playing decides whether gestureLeftArea
     * is shown.
     */
    private boolean onChangeEventHandlerVisible(ObservableBoolean eventHandlerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (isMuted). Sets bit 2, which takes part in the top bar, title and button rules.
     */
    private boolean onChangeEventHandlerMuted(ObservableBoolean eventHandlerMuted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 (getPlaylist). Sets bit 0x80, which passes the list to sheetModule.setItems.
     */
    private boolean onChangeEventHandlerPlaylist(ObservableField<List<MentionItem>> eventHandlerPlaylist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included sheetModule
     * binding does. Either one is enough for the base class to run executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (sheetModule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so all earlier bits are dropped. It is still a
            // full refresh, because nearly every update mask includes bit 0x20000, and the
            // one-time listener wiring depends only on that bit.
            mDirtyFlags = 131072L;
        }
        // The included binding is invalidated as well, so it redraws on the same rebind.
        sheetModule.invalidateAll();
        requestRebind();
    }

    /**
     * Routes an observable callback to its handler by local slot id. These ids are the first
     * argument of the updateRegistration calls in executeBindings, so a slot's number must stay
     * the same in both places.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEventHandlerPlaying((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEventHandlerMuted((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeEventHandlerVideoItem((ObservableField<MentionItem>) object, fieldId);
            case 3:
                return onChangeEventHandlerVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeEventHandlerSeekEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeEventHandlerBuffering((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeSheetModule((ViewSheetPlayerModuleVideoBinding) object, fieldId);
            case 7:
                return onChangeEventHandlerPlaylist((ObservableField<List<MentionItem>>) object, fieldId);
            case 8:
                return onChangeEventHandlerTrackList((ObservableField<BadgeInfo>) object, fieldId);
            case 9:
                return onChangeEventHandlerLocked((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeEventHandlerImageModel((ObservableField<ImageModel>) object, fieldId);
            case 11:
                return onChangeEventHandlerShowControls((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeEventHandlerPlayerTitle((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeEventHandlerLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Receives the array filled by mapBindings. The 14 passed to super is the number of observable
     * slots, which matches cases 0 to 13 in onFieldChange.
     */
    @SuppressWarnings("unchecked")
    private FragmentVideoPlayerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.cynotix.widgets.player.DoubleTapPlayerView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.cynotix.sdk.databinding.ViewSheetPlayerModuleVideoBinding) bindings[18]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[5]
            , (com.cynotix.widgets.TimerView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // These views were located by their tags during mapBindings; the tags are reset to null
        // once the fields are set.
        this.backButton.setTag(null);
        this.topBar.setTag(null);
        this.controlsContainer.setTag(null);
        this.bottomBar.setTag(null);
        this.playButton.setTag(null);
        this.previousButton.setTag(null);
        // The root CoordinatorLayout is slot 0 and is held only here, because the superclass
        // constructor does not receive it.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.playerView.setTag(null);
        this.durationText.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        this.speedText.setTag(null);
        // Registers sheetModule as a child binding, so its changes can reach this binding. Its
        // property changes show up as slot 6 in onFieldChange.
        setContainedBinding(this.sheetModule);
        this.loadingIndicator.setTag(null);
        this.gestureLeftArea.setTag(null);
        this.gestureRightArea.setTag(null);
        this.sleepTimer.setTag(null);
        this.thumbnailImage.setTag(null);
        this.overlayView.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the root
        // view.
        setRootTag(root);
        // listeners
        clickListener4 = new ClickHandler(this, 4);
        clickListener5 = new ClickHandler(this, 5);
        clickListener1 = new ClickHandler(this, 1);
        clickListener6 = new ClickHandler(this, 6);
        clickListener2 = new ClickHandler(this, 2);
        clickListener3 = new ClickHandler(this, 3);
        // Runs last, after all fields and listeners exist, so the first pass sees bit 0x20000 and
        // wires every click listener and view.
        invalidateAll();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        PlayerEventHandler eventHandler = null;



        // mEventHandler is read once into a local. If it is null the click is dropped without
        // error. Ids 4 and 5, used by playButton and durationText, both call onPlayClicked.
        switch(sourceId) {
            case 1: {
                // eventHandler
                eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Reached from controlsContainer, which received clickListener1.
                    eventHandler.onControlsClicked();
                }
                break;
            }
            case 2: {
                // eventHandler
                eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Reached from previousButton, which received clickListener2.
                    eventHandler.goBack();
                }
                break;
            }
            case 3: {
                // eventHandler
                eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Reached from backButton, which received clickListener3.
                    eventHandler.onBackButtonClicked();
                }
                break;
            }
            case 4: {
                // eventHandler
                eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.onPlayClicked();
                }
                break;
            }
            case 5: {
                // eventHandler
                eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.onPlayClicked();
                }
                break;
            }
            case 6: {
                // eventHandler
                eventHandler = mEventHandler;
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    // Reached from gestureLeftArea, which received clickListener6.
                    eventHandler.onGestureAreaClicked();
                }
                break;
            }
        }
    }

    /**
     * Sets bit 0x4000. Since the big read block's mask 0x2bfbf excludes that bit, setting only the
     * view model skips every handler read and updates just sheetModule.setViewState through mask
     * 0x24000.
     */
    @Override
    public void setViewModel(@Nullable PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8000, which every handler-derived mask includes. Replacing the handler therefore
     * re-reads all of its observables and moves each listener registration from the old observable
     * to the new one.
     */
    @Override
    public void setEventHandler(@Nullable PlayerEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock, so a change that arrives during
        // this pass sets mDirtyFlags again and schedules a further pass instead of being lost.
        // Bits ORed into the local copy below never reach mDirtyFlags.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerViewModel viewModel = mViewModel;
        PlayerEventHandler eventHandler = mEventHandler;
        boolean locked;
        boolean loading;
        String playerTitle;
        boolean visible;
        String videoTitle;
        boolean muted;
        ObservableBoolean mutedObservable;
        boolean seekEnabled;
        ObservableBoolean playingObservable;
        boolean playing;
        boolean buffering;
        ImageModel imageModel;
        ObservableBoolean bufferingObservable;
        ObservableBoolean seekEnabledObservable;
        BadgeInfo trackList;
        boolean seekDisabled;
        MovieItems movieItems;
        List<MentionItem> playlist;
        // 0x2bfbf covers every handler observable bit plus 0x8000 and 0x20000, but not sheetModule
        // (0x40) or viewModel (0x4000). When none of those bits is set, the else branch gives
        // every derived value its default.
        if ((0x2bfbfL & dirtyFlags) != 0L) {
            // Each block below reads one observable only if its own bit, the handler bit or the
            // invalidate bit is set. For example, a change to isMuted alone (bit 2) skips this
            // block, leaving playing false and playingObservable null.
            if ((dirtyFlags & 0x28001L) != 0L) {
                if (eventHandler != null) {
                    playingObservable = eventHandler.isPlaying();
                } else {
                    playingObservable = null;
                }
                // updateRegistration binds slot 0 to the observable returned now. A null result
                // clears the slot, so no further callbacks arrive for it.
                updateRegistration(0, playingObservable);
                if (playingObservable != null) {
                    playing = playingObservable.get();
                } else {
                    playing = false;
                }
            } else {
                playingObservable = null;
                playing = false;
            }
            // Muted is needed by many rules, so this mask (0x29037) covers every bit that feeds
            // the top bar or the title rules.
            if ((dirtyFlags & 0x29037L) != 0L) {
                if (eventHandler != null) {
                    mutedObservable = eventHandler.isMuted();
                } else {
                    mutedObservable = null;
                }
                updateRegistration(1, mutedObservable);
                if (mutedObservable != null) {
                    muted = mutedObservable.get();
                } else {
                    muted = false;
                }
                // Records which branch muted took. Bit 0x8000000 (true) has no reader below, while
                // 0x4000000 (false) later forces the buffering read that notBuffering needs.
                if ((dirtyFlags & 0x28033L) != 0L) {
                    if (muted) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Bit 0x800000000 (muted true) later triggers a seekEnabled read for
                // mutedAndSeekDisabled. Muted false needs no such read, because that result is
                // then false anyway.
                if ((dirtyFlags & 0x29036L) != 0L) {
                    if (muted) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                mutedObservable = null;
                muted = false;
            }
            // Follows getVideoItem, then getInfo, then getTitle, and stops at the first null, so a
            // missing item or info yields a null videoTitle.
            if ((dirtyFlags & 0x28036L) != 0L) {
                ObservableField<MentionItem> videoItemObservable;
                if (eventHandler != null) {
                    videoItemObservable = eventHandler.getVideoItem();
                } else {
                    videoItemObservable = null;
                }
                updateRegistration(2, videoItemObservable);
                MentionItem videoItem;
                if (videoItemObservable != null) {
                    videoItem = videoItemObservable.get();
                } else {
                    videoItem = null;
                }
                FriendDaoImpl videoItemInfo;
                if (videoItem != null) {
                    videoItemInfo = videoItem.getInfo();
                } else {
                    videoItemInfo = null;
                }
                if (videoItemInfo != null) {
                    videoTitle = videoItemInfo.getTitle();
                } else {
                    videoTitle = null;
                }
            } else {
                videoTitle = null;
            }
            long visibleFlags = dirtyFlags & 0x28009L;
            if (visibleFlags != 0L) {
                ObservableBoolean visibleObservable;
                if (eventHandler != null) {
                    visibleObservable = eventHandler.isVisible();
                } else {
                    visibleObservable = null;
                }
                updateRegistration(3, visibleObservable);
                if (visibleObservable != null) {
                    visible = visibleObservable.get();
                } else {
                    visible = false;
                }
                // Visible true sets 0x80000000, which makes the block after this section re-read
                // playing so that visibleAndPlaying has a real value.
                if (visibleFlags != 0L) {
                    if (visible) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                visible = false;
            }
            if ((dirtyFlags & 0x28010L) != 0L) {
                if (eventHandler != null) {
                    seekEnabledObservable = eventHandler.isSeekEnabled();
                } else {
                    seekEnabledObservable = null;
                }
                updateRegistration(4, seekEnabledObservable);
                if (seekEnabledObservable != null) {
                    seekEnabled = seekEnabledObservable.get();
                } else {
                    seekEnabled = false;
                }
                // seekDisabled is kept as a separate value because every rule below tests seek
                // being disabled, not enabled.
                seekDisabled = !seekEnabled;
            } else {
                seekEnabledObservable = null;
                seekEnabled = false;
                seekDisabled = false;
            }
            // Buffering and trackList share one block and one mask (0x28120), so a change to
            // either one re-reads both.
            if ((dirtyFlags & 0x28120L) != 0L) {
                ObservableField<BadgeInfo> trackListObservable;
                if (eventHandler != null) {
                    bufferingObservable = eventHandler.isBuffering();
                    trackListObservable = eventHandler.getTrackList();
                } else {
                    trackListObservable = null;
                    bufferingObservable = null;
                }
                updateRegistration(5, bufferingObservable);
                updateRegistration(8, trackListObservable);
                if (bufferingObservable != null) {
                    buffering = bufferingObservable.get();
                } else {
                    buffering = false;
                }
                if (trackListObservable != null) {
                    trackList = trackListObservable.get();
                } else {
                    trackList = null;
                }
            } else {
                buffering = false;
                trackList = null;
                bufferingObservable = null;
            }
            if ((dirtyFlags & 0x28080L) != 0L) {
                ObservableField<List<MentionItem>> playlistObservable;
                if (eventHandler != null) {
                    playlistObservable = eventHandler.getPlaylist();
                } else {
                    playlistObservable = null;
                }
                updateRegistration(7, playlistObservable);
                if (playlistObservable != null) {
                    playlist = playlistObservable.get();
                } else {
                    playlist = null;
                }
            } else {
                playlist = null;
            }
            // getMovieItems is a plain value, not an observable, so it is refreshed only when the
            // handler changes or on invalidateAll.
            movieItems = (dirtyFlags & 0x28000L) != 0L && eventHandler != null ? eventHandler.getMovieItems() : null;
            if ((dirtyFlags & 0x28232L) != 0L) {
                ObservableBoolean lockedObservable;
                if (eventHandler != null) {
                    lockedObservable = eventHandler.isLocked();
                } else {
                    lockedObservable = null;
                }
                updateRegistration(9, lockedObservable);
                if (lockedObservable != null) {
                    locked = lockedObservable.get();
                } else {
                    locked = false;
                }
                // Locked true sets 0x20000000, which later re-reads buffering for
                // lockedAndBuffering. Locked false leaves that result false without the read.
                if ((dirtyFlags & 0x28220L) != 0L) {
                    if (locked) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Locked false sets 0x4000000000, which later re-reads muted, because
                // lockedOrMuted then depends on muted. Locked true makes muted irrelevant.
                if ((dirtyFlags & 0x28232L) != 0L) {
                    if (locked) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                locked = false;
            }
            if ((dirtyFlags & 0x28400L) != 0L) {
                ObservableField<ImageModel> imageModelObservable;
                if (eventHandler != null) {
                    imageModelObservable = eventHandler.getImageModel();
                } else {
                    imageModelObservable = null;
                }
                updateRegistration(10, imageModelObservable);
                if (imageModelObservable != null) {
                    imageModel = imageModelObservable.get();
                } else {
                    imageModel = null;
                }
            } else {
                imageModel = null;
            }
            if ((dirtyFlags & 0x29032L) != 0L) {
                ObservableField<String> playerTitleObservable;
                if (eventHandler != null) {
                    playerTitleObservable = eventHandler.getPlayerTitle();
                } else {
                    playerTitleObservable = null;
                }
                updateRegistration(12, playerTitleObservable);
                if (playerTitleObservable != null) {
                    playerTitle = playerTitleObservable.get();
                } else {
                    playerTitle = null;
                }
            } else {
                playerTitle = null;
            }
            // Mask 0x2a800 joins loading (0x2000) and showControls (0x800), so a change to either
            // re-evaluates both control containers.
            long loadingFlags = dirtyFlags & 0x2a800L;
            if (loadingFlags != 0L) {
                ObservableBoolean loadingObservable;
                if (eventHandler != null) {
                    loadingObservable = eventHandler.isLoading();
                } else {
                    loadingObservable = null;
                }
                updateRegistration(13, loadingObservable);
                if (loadingObservable != null) {
                    loading = loadingObservable.get();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    // Loading true sets 0x200000 and 0x2000000, and both fall in the 0x2200000
                    // check that reads showControls. Loading false sets 0x100000 and 0x1000000,
                    // and no later step reads those.
                    if (loading) {
                        updatedFlags = dirtyFlags | 0x200000L;
                        extraFlag = 33554432L;
                    } else {
                        updatedFlags = dirtyFlags | 0x100000L;
                        extraFlag = 16777216L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
            } else {
                loading = false;
            }
        } else {
            buffering = false;
            loading = false;
            playerTitle = null;
            playlist = null;
            imageModel = null;
            trackList = null;
            playing = false;
            videoTitle = null;
            seekEnabledObservable = null;
            movieItems = null;
            visible = false;
            mutedObservable = null;
            seekEnabled = false;
            bufferingObservable = null;
            muted = false;
            seekDisabled = false;
            locked = false;
            playingObservable = null;
        }
        // Fills in playing when this pass did not read it. For example, if only isVisible changed
        // (bit 8) to true, the playing block was skipped, and this read makes gestureLeftArea show
        // exactly when playing is true.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (eventHandler != null) {
                playingObservable = eventHandler.isPlaying();
            }
            updateRegistration(0, playingObservable);
            if (playingObservable != null) {
                playing = playingObservable.get();
            }
        }
        // Runs when locked is false (bit 0x4000000000). It re-reads muted, reusing the earlier
        // observable if the handler is now null, and re-records both muted branch bits.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            ObservableBoolean mutedSource = eventHandler != null ? eventHandler.isMuted() : mutedObservable;
            updateRegistration(1, mutedSource);
            if (mutedSource != null) {
                muted = mutedSource.get();
            }
            if ((dirtyFlags & 0x28033L) != 0L) {
                dirtyFlags |= muted ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x29036L) != 0L) {
                if (muted) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Runs when locked is true, so that lockedAndBuffering can use the current buffering
        // value.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (eventHandler != null) {
                bufferingObservable = eventHandler.isBuffering();
            }
            updateRegistration(5, bufferingObservable);
            if (bufferingObservable != null) {
                buffering = bufferingObservable.get();
            }
        }
        boolean controlsHidden;
        boolean showControls;
        // Reached only when loading is true. controlsHidden is the inverse of showControls. For
        // example, loading true and showControls false give controlsHidden true.
        if ((dirtyFlags & 0x2200000L) != 0L) {
            ObservableBoolean showControlsObservable;
            if (eventHandler != null) {
                showControlsObservable = eventHandler.isShowControls();
            } else {
                showControlsObservable = null;
            }
            updateRegistration(11, showControlsObservable);
            if (showControlsObservable != null) {
                showControls = showControlsObservable.get();
            } else {
                showControls = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                controlsHidden = !showControls;
            } else {
                controlsHidden = false;
            }
        } else {
            showControls = false;
            controlsHidden = false;
        }
        // When loading is false, both controlsHidden and showControls are forced to false, so
        // controlsContainer and bottomBar are both hidden.
        if ((dirtyFlags & 0x2a800L) != 0L) {
            if (!loading) {
                controlsHidden = false;
            }
            if (!loading) {
                showControls = false;
            }
        } else {
            showControls = false;
            controlsHidden = false;
        }
        // loadingIndicator is shown only when locked and buffering are both true.
        boolean lockedAndBuffering = (dirtyFlags & 0x28220L) != 0L && locked ? buffering : false;
        boolean visibleAndPlaying;
        if ((dirtyFlags & 0x28009L) != 0L && visible) {
            visibleAndPlaying = playing;
        } else {
            visibleAndPlaying = false;
        }
        // lockedOrMuted is locked || muted. Its false branch (bit 0x100000000) later forces the
        // buffering read that notBuffering needs.
        long lockedFlags = dirtyFlags & 0x28232L;
        boolean lockedOrMuted;
        if (lockedFlags != 0L) {
            if (locked) {
                lockedOrMuted = true;
            } else {
                lockedOrMuted = muted;
            }
            if (lockedFlags != 0L) {
                dirtyFlags |= lockedOrMuted ? 8589934592L : 4294967296L;
            }
        } else {
            lockedOrMuted = false;
        }
        // Runs when muted was true (bit 0x800000000), supplying seekDisabled for
        // mutedAndSeekDisabled even when the seekEnabled block above was skipped.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (eventHandler != null) {
                seekEnabledObservable = eventHandler.isSeekEnabled();
            }
            updateRegistration(4, seekEnabledObservable);
            if (seekEnabledObservable != null) {
                seekEnabled = seekEnabledObservable.get();
            }
            seekDisabled = !seekEnabled;
        }
        // reused below: first "not buffering", then "locked, muted or not buffering"
        boolean notBuffering;
        // Buffering is needed whenever muted is false (0x4000000) or lockedOrMuted is false
        // (0x100000000), because notBuffering then decides the outcome.
        if ((dirtyFlags & 0x104000000L) != 0L) {
            if (eventHandler != null) {
                bufferingObservable = eventHandler.isBuffering();
            }
            updateRegistration(5, bufferingObservable);
            if (bufferingObservable != null) {
                buffering = bufferingObservable.get();
            }
            notBuffering = !buffering;
        } else {
            notBuffering = false;
        }
        // mutedOrNotBuffering is muted || !buffering. Its true branch (bit 0x2000000000) later
        // forces a fresh seekDisabled for canShowTopBar.
        long topBarFlags = dirtyFlags & 0x28033L;
        boolean mutedOrNotBuffering;
        if (topBarFlags != 0L) {
            if (muted) {
                mutedOrNotBuffering = true;
            } else {
                mutedOrNotBuffering = notBuffering;
            }
            if (topBarFlags != 0L) {
                dirtyFlags |= mutedOrNotBuffering ? 137438953472L : 68719476736L;
            }
        } else {
            mutedOrNotBuffering = false;
        }
        long buttonFlags = dirtyFlags & 0x28232L;
        // notBuffering is reused and now means locked || muted || !buffering. For example, locked
        // false, muted false and buffering true give false.
        if (buttonFlags != 0L) {
            if (lockedOrMuted) {
                notBuffering = true;
            }
            if (buttonFlags != 0L) {
                dirtyFlags |= notBuffering ? 2199023255552L : 1099511627776L;
            }
        } else {
            notBuffering = false;
        }
        long titleFlags = dirtyFlags & 0x29036L;
        boolean mutedAndSeekDisabled;
        // mutedAndSeekDisabled is muted && seekDisabled. Its true branch (bit 0x80000) later
        // re-reads buffering for showTitles.
        if (titleFlags != 0L) {
            if (muted) {
                mutedAndSeekDisabled = seekDisabled;
            } else {
                mutedAndSeekDisabled = false;
            }
            if (titleFlags != 0L) {
                dirtyFlags |= mutedAndSeekDisabled ? 524288L : 262144L;
            }
        } else {
            mutedAndSeekDisabled = false;
        }
        // Bits 0x20000000000 and 0x2000000000 mean the button or top bar rule has passed its first
        // test, so seekDisabled is recomputed from the current observable before it is used.
        if ((dirtyFlags & 0x22000000000L) != 0L) {
            if (eventHandler != null) {
                seekEnabledObservable = eventHandler.isSeekEnabled();
            }
            updateRegistration(4, seekEnabledObservable);
            seekDisabled = !(seekEnabledObservable != null ? seekEnabledObservable.get() : seekEnabled);
        }
        // Uses the handler's isBuffering when a handler exists, and otherwise the observable
        // captured earlier in this pass.
        if ((dirtyFlags & 0x80000L) != 0L) {
            ObservableBoolean bufferingSource = eventHandler != null ? eventHandler.isBuffering() : bufferingObservable;
            updateRegistration(5, bufferingSource);
            if (bufferingSource != null) {
                buffering = bufferingSource.get();
            }
        }
        boolean showTitles;
        // showTitles = muted && seekDisabled && buffering. The same flag gates both subtitleText
        // and errorText.
        if ((dirtyFlags & 0x29036L) != 0L && mutedAndSeekDisabled) {
            showTitles = buffering;
        } else {
            showTitles = false;
        }
        long topBarCheckFlags = dirtyFlags & 0x28033L;
        boolean canShowTopBar;
        // canShowTopBar = (muted || !buffering) && seekDisabled. For example, with only isPlaying
        // changed, muted false and buffering false: bit 0x4000000 forces the buffering read,
        // mutedOrNotBuffering is true, bit 0x2000000000 re-reads seekEnabled, and if that is false
        // canShowTopBar becomes true.
        if (topBarCheckFlags != 0L) {
            if (mutedOrNotBuffering) {
                canShowTopBar = seekDisabled;
            } else {
                canShowTopBar = false;
            }
            if (topBarCheckFlags != 0L) {
                dirtyFlags |= canShowTopBar ? 8388608L : 4194304L;
            }
        } else {
            canShowTopBar = false;
        }
        long sideButtonFlags = dirtyFlags & 0x28232L;
        boolean showButtons;
        // showButtons = (locked || muted || !buffering) && seekDisabled. It controls backButton
        // and previousButton together.
        if (sideButtonFlags != 0L && notBuffering) {
            showButtons = seekDisabled;
        } else {
            showButtons = false;
        }
        boolean showTopBar;
        // Bit 0x800000 means canShowTopBar is true, so playing is re-read. The top bar then shows
        // exactly when playing is true.
        if ((dirtyFlags & 0x800000L) != 0L) {
            ObservableBoolean playingSource = eventHandler != null ? eventHandler.isPlaying() : playingObservable;
            showTopBar = false;
            updateRegistration(0, playingSource);
            if (playingSource != null) {
                playing = playingSource.get();
            }
        } else {
            showTopBar = false;
        }
        long topBarUpdateFlags = dirtyFlags & 0x28033L;
        if (topBarUpdateFlags != 0L && canShowTopBar) {
            showTopBar = playing;
        }
        if (sideButtonFlags != 0L) {
            BindingAdapters.setVisible(backButton, showButtons);
            BindingAdapters.setVisible(previousButton, showButtons);
        }
        // Runs only on invalidateAll (bit 0x20000), and so only once in normal use from the
        // constructor. Listener ids map as follows: backButton 3, controlsContainer 1, playButton
        // 4, previousButton 2, durationText 5, gestureLeftArea 6.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.backButton.setOnClickListener(clickListener3);
            this.controlsContainer.setOnClickListener(clickListener1);
            this.playButton.setOnClickListener(clickListener4);
            this.previousButton.setOnClickListener(clickListener2);
            PlayerBinder.bindEnabled(playerView, true);
            this.durationText.setOnClickListener(clickListener5);
            this.gestureLeftArea.setOnClickListener(clickListener6);
        }
        if (topBarUpdateFlags != 0L) {
            BindingAdapters.setVisible(topBar, showTopBar);
        }
        if ((dirtyFlags & 0x2a800L) != 0L) {
            // While loading, controlsContainer and bottomBar show in turn: controlsContainer when
            // showControls is false, bottomBar when it is true.
            BindingAdapters.setVisible(controlsContainer, controlsHidden);
            BindingAdapters.setVisible(bottomBar, showControls);
        }
        if ((0x28010L & dirtyFlags) != 0L) {
            // Double-tap on playerView is enabled when seek is disabled, and disabled when seek is
            // enabled.
            playerView.setDoubleTapEnabled(seekDisabled);
        }
        if ((0x29000L & dirtyFlags) != 0L) {
            TextAdapters.setText(subtitleText, playerTitle);
        }
        if ((0x29032L & dirtyFlags) != 0L) {
            // Visibility uses a wider mask (0x29032) than the text (0x29000), because showTitles
            // also changes with muted, seekEnabled and buffering.
            BindingAdapters.setTextVisible(subtitleText, playerTitle, showTitles);
        }
        if ((0x28004L & dirtyFlags) != 0L) {
            TextAdapters.setText(errorText, videoTitle);
        }
        if ((dirtyFlags & 0x28036L) != 0L) {
            BindingAdapters.setTextVisible(errorText, videoTitle, showTitles);
        }
        if ((0x2a000L & dirtyFlags) != 0L) {
            // While loading is true, these five views are shown together, and they are hidden
            // together otherwise.
            BindingAdapters.setShown(speedText, loading);
            BindingAdapters.setShown(gestureRightArea, loading);
            BindingAdapters.setShown(sleepTimer, loading);
            BindingAdapters.setShown(thumbnailImage, loading);
            BindingAdapters.setShown(overlayView, loading);
        }
        if ((dirtyFlags & 0x28001L) != 0L) {
            // The included binding's visibility follows playing, not the isVisible observable.
            this.sheetModule.setVisible(playing);
        }
        if ((0x24000L & dirtyFlags) != 0L) {
            this.sheetModule.setViewState(viewModel);
        }
        if ((0x28080L & dirtyFlags) != 0L) {
            this.sheetModule.setItems(playlist);
        }
        if ((0x28000L & dirtyFlags) != 0L) {
            this.sheetModule.setListener(movieItems);
        }
        if ((dirtyFlags & 0x28220L) != 0L) {
            BindingAdapters.setShown(loadingIndicator, lockedAndBuffering);
        }
        if ((dirtyFlags & 0x28009L) != 0L) {
            BindingAdapters.setShown(gestureLeftArea, visibleAndPlaying);
        }
        if ((0x28120L & dirtyFlags) != 0L) {
            // The timer gets the trackList value and the buffering flag; the last argument is
            // always null here.
            ModuleBindings.bindTimer(sleepTimer, trackList, buffering, null);
        }
        if ((dirtyFlags & 0x28400L) != 0L) {
            // A null imageModel is passed through as is when the observable or the handler is
            // missing.
            ImageBinder.loadImage(thumbnailImage, imageModel, null, null);
        }
        // Runs last so that the included binding applies the items, listener, state and visibility
        // set above in this same pass.
        ViewDataBinding.executeBindingsOn(sheetModule);
    }

    /* flag mapping
        flag 0 (0x1L): eventHandler.isPlaying()
        flag 1 (0x2L): eventHandler.isMuted()
        flag 2 (0x4L): eventHandler.getVideoItem()
        flag 3 (0x8L): eventHandler.isVisible()
        flag 4 (0x10L): eventHandler.isSeekEnabled()
        flag 5 (0x20L): eventHandler.isBuffering()
        flag 6 (0x40L): sheetModule
        flag 7 (0x80L): eventHandler.getPlaylist()
        flag 8 (0x100L): eventHandler.getTrackList()
        flag 9 (0x200L): eventHandler.isLocked()
        flag 10 (0x400L): eventHandler.getImageModel()
        flag 11 (0x800L): eventHandler.isShowControls()
        flag 12 (0x1000L): eventHandler.getPlayerTitle()
        flag 13 (0x2000L): eventHandler.isLoading()
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): eventHandler
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}

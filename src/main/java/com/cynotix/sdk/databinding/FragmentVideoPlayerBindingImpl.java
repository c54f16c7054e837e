/*
 * Binds a video player screen's views to observable state from a PlayerEventHandler, and passes a
 * PlayerViewModel and other values into an included module-sheet binding. Inputs arrive through
 * setEventHandler, setViewModel or onFieldChange, and each one ORs a bit into mDirtyFlags.
 * executeBindings takes those bits and clears them under the object's lock. It then re-reads only
 * the observables those bits touch, combines them into visibility, selection and text values, and
 * writes the results to the views and the sheet. Six ClickHandler instances send view clicks back
 * through _internalCallbackOnClick to whichever handler is current. The constructor must end with
 * invalidateAll so that the first pass binds everything and installs the click listeners.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cynotix.model.image.ImageModel;
import com.cynotix.widgets.TimerView;
import com.cynotix.widgets.player.DoubleTapPlayerView;

import mention.FriendDaoImpl;
import items.MentionItem;

import java.util.List;

import router.MovieItems;

import badge.BadgeInfo;

import adapters.ModuleBindings;

import handler.PlayerEventHandler;

import images.ImageBinder;
import binders.PlayerBinder;

import player.PlayerViewModel;

import adapters.BindingAdapters;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import callback.ClickHandler;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding implements ClickHandler.Listener {
    /**
     * Sized for the 24 binding slots that mapBindings fills; the static block registers the one
     * included layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    /**
     * Maps view ids to slots 19 to 23; these views are found by id and handed to the base
     * constructor, but no expression below writes to them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set until invalidateAll replaces it. The low bits are inputs:
     * 0x1 through 0x2000 follow the fourteen observable slots in onFieldChange order, 0x4000 is
     * the view model, 0x8000 the event handler and 0x20000 a full invalidation. Higher bits are
     * set only inside executeBindings, to record which way a condition went.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root CoordinatorLayout from slot 0, kept so its binding tag can be cleared.
     */
    private final CoordinatorLayout mboundView0;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on; the digit in
     * the field name matches that id.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    static {
        // The sheet layout is included under root index 0, and its binding lands in slot 18, which
        // the private constructor casts to ViewSheetPlayerModuleVideoBinding.
        sIncludes.setIncludes(0, new String[]{"view_sheet_player_module_video"}, new int[]{18}, new int[]{R.layout.view_sheet_player_module_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 19);
        sViewsWithIds.put(R.id.gestureLeftArea, 20);
        sViewsWithIds.put(R.id.durationText, 21);
        sViewsWithIds.put(R.id.gestureRightArea, 22);
        sViewsWithIds.put(R.id.speedText, 23);
    }

    public FragmentVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the 24-slot array that the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Every onChange helper works the same way: only a whole-object change (BR._all) ORs
     * in its bit and returns true, which asks for a rebind. Any other field id returns false and
     * leaves the flags unchanged. This one sets 0x2000, which drives the speed-related visibility
     * masks.
     */
    private boolean onChangeEventHandlerSpeedEnable(ObservableBoolean speedEnableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1000, which the subtitle text masks 0x29000 and 0x29032 test.
     */
    private boolean onChangeEventHandlerSubtitles(ObservableField<String> subtitlesField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x40 for the included sheet binding, which sits in local slot 6.
     */
    private boolean onChangeModuleSheet(ViewSheetPlayerModuleVideoBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4, which leads to the mention display name being re-read and rebound.
     */
    private boolean onChangeEventHandlerMentionItem(ObservableField<MentionItem> mentionItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x100; the badge is read together with the timer flag under mask 0x28120, because
     * bindTimer takes both.
     */
    private boolean onChangeEventHandlerBadge(ObservableField<BadgeInfo> badgeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x400, which reloads the thumbnail image.
     */
    private boolean onChangeEventHandlerPreviewImage(ObservableField<ImageModel> previewImageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x20; timerShow feeds the progress, text-selection, top-button and bottom-module
     * conditions.
     */
    private boolean onChangeEventHandlerTimerShow(ObservableBoolean timerShowField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x800, which is part of the speed mask 0x2a800.
     */
    private boolean onChangeEventHandlerSpeedActive(ObservableBoolean speedActiveField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x10; doubleTap feeds the player's double-tap switch and several visibility conditions.
     */
    private boolean onChangeEventHandlerDoubleTap(ObservableBoolean doubleTapField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x200; subtitlesEnable is part of the 0x28232 and 0x28220 masks.
     */
    private boolean onChangeEventHandlerSubtitlesEnable(ObservableBoolean subtitlesEnableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1, the lowest input bit, for the module-enable observable in slot 0.
     */
    private boolean onChangeEventHandlerModuleEnable(ObservableBoolean moduleEnableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8, which together with 0x1 decides whether the overlay is visible.
     */
    private boolean onChangeEventHandlerGestureEnable(ObservableBoolean gestureEnableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2; controlsVisible takes part in most of the combined visibility expressions.
     */
    private boolean onChangeEventHandlerControlsVisible(ObservableBoolean controlsVisibleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x80, which forwards the mention list to the sheet.
     */
    private boolean onChangeEventHandlerItems(ObservableField<List<MentionItem>> itemsField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags because change callbacks and rebinds can run on different
        // threads; any set bit means work is pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included sheet keeps its own flags, so its pending work also counts as pending here.
        if (moduleSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: earlier bits are replaced by the single bit 0x20000. Every
            // read mask contains that bit, so the next pass recomputes every value and reinstalls
            // the click listeners.
            mDirtyFlags = 131072L;
        }
        // The sheet is invalidated separately because its dirty state is kept apart from this one.
        moduleSheet.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings (0 for
        // moduleEnable up to 13 for speedEnable). The casts rely on that order, so renumbering a
        // registration means changing its case here as well.
        switch (localFieldId) {
            case 0:
                return onChangeEventHandlerModuleEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEventHandlerControlsVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeEventHandlerMentionItem((ObservableField) object, fieldId);
            case 3:
                return onChangeEventHandlerGestureEnable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeEventHandlerDoubleTap((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeEventHandlerTimerShow((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeModuleSheet((ViewSheetPlayerModuleVideoBinding) object, fieldId);
            case 7:
                return onChangeEventHandlerItems((ObservableField) object, fieldId);
            case 8:
                return onChangeEventHandlerBadge((ObservableField) object, fieldId);
            case 9:
                return onChangeEventHandlerSubtitlesEnable((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeEventHandlerPreviewImage((ObservableField) object, fieldId);
            case 11:
                return onChangeEventHandlerSpeedActive((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeEventHandlerSubtitles((ObservableField) object, fieldId);
            case 13:
                return onChangeEventHandlerSpeedEnable((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // nonNull is always 1. Each case copies mEventHandler into a local once and calls it only
        // if it is non-null, so a click that arrives before setEventHandler does nothing.
        int nonNull = 1;
        switch (sourceId) {
            // Source ids come from the constructor's ClickHandler instances: 1 is the speed
            // container, 2 back, 3 more, 4 the option icon, 5 the option text and 6 the overlay.
            case 1:
                {
                    PlayerEventHandler eventHandler = mEventHandler;
                    if ((eventHandler == null ? 0 : nonNull) != 0) {
                        eventHandler.onSpeedClick();
                    }
                    break;
                }
            case 2:
                {
                    PlayerEventHandler eventHandler = mEventHandler;
                    if ((eventHandler == null ? 0 : nonNull) != 0) {
                        eventHandler.goBack();
                    }
                    break;
                }
            case 3:
                {
                    PlayerEventHandler eventHandler = mEventHandler;
                    if ((eventHandler == null ? 0 : nonNull) != 0) {
                        eventHandler.onMoreClick();
                    }
                    break;
                }
            // The option icon (4) and the option text (5) both lead to onOptionClick.
            case 4:
                {
                    PlayerEventHandler eventHandler = mEventHandler;
                    if ((eventHandler == null ? 0 : nonNull) != 0) {
                        eventHandler.onOptionClick();
                    }
                    break;
                }
            case 5:
                {
                    PlayerEventHandler eventHandler = mEventHandler;
                    if ((eventHandler == null ? 0 : nonNull) != 0) {
                        eventHandler.onOptionClick();
                    }
                    break;
                }
            // The overlay's click goes to onOverlayClick; whether the overlay is shown is decided
            // by overlayVisible in executeBindings.
            case 6:
                {
                    PlayerEventHandler eventHandler = mEventHandler;
                    if ((eventHandler == null ? 0 : nonNull) != 0) {
                        eventHandler.onOverlayClick();
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void setViewModel(PlayerViewModel viewModel) {
        // The view model only goes to the module sheet; bit 0x4000 appears only in mask 0x24000,
        // which guards that single setter call.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(PlayerEventHandler eventHandler) {
        // Bit 0x8000 is in nearly every read mask, so swapping the handler re-reads all of its
        // observables and moves each slot's registration to the new handler's fields.
        mEventHandler = eventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a copy and clearing it under the lock means a change that lands while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerViewModel viewModel = mViewModel;
        PlayerEventHandler eventHandler = mEventHandler;
        boolean subtitlesEnable;
        boolean speedEnable;
        String subtitles;
        boolean gestureEnable;
        String displayName;
        boolean controlsVisible;
        ObservableBoolean controlsVisibleField;
        boolean doubleTap;
        ObservableBoolean moduleEnableField;
        boolean moduleEnable;
        boolean timerShow;
        ImageModel previewImage;
        ObservableBoolean timerShowField;
        ObservableBoolean doubleTapField;
        BadgeInfo badge;
        boolean doubleTapEnabled;
        MovieItems movieItems;
        List<MentionItem> items;
        // Read the observable values whose fields are dirty and register for their changes
        if ((0x2bfbfL & dirtyFlags) != 0L) {
            // Every read mask is built the same way: 0x20000 for invalidate, 0x8000 for the
            // handler, plus the bits of every observable that the dependent expressions use. For
            // example, 0x28001 re-reads moduleEnable after an invalidate, a new handler, or a
            // change to that field itself.
            if ((dirtyFlags & 0x28001L) != 0L) {
                if (eventHandler != null) {
                    moduleEnableField = eventHandler.getModuleEnable();
                } else {
                    moduleEnableField = null;
                }
                // Ties the observable to slot 0 so that its later changes come back through
                // onFieldChange case 0; passing null drops the earlier registration.
                updateRegistration(0, moduleEnableField);
                if (moduleEnableField != null) {
                    moduleEnable = moduleEnableField.get();
                } else {
                    moduleEnable = false;
                }
            } else {
                moduleEnableField = null;
                moduleEnable = false;
            }
            // Mask 0x29037 also includes the mention, gesture, double-tap, timer and subtitle
            // bits, because controlsVisible feeds expressions that depend on those inputs too.
            if ((dirtyFlags & 0x29037L) != 0L) {
                if (eventHandler != null) {
                    controlsVisibleField = eventHandler.getControlsVisible();
                } else {
                    controlsVisibleField = null;
                }
                updateRegistration(1, controlsVisibleField);
                if (controlsVisibleField != null) {
                    controlsVisible = controlsVisibleField.get();
                } else {
                    controlsVisible = false;
                }
                // Records the outcome in high bits: visible sets 0x8000000 and hidden sets
                // 0x4000000. The hidden bit later causes timerShow to be read for the timerHidden
                // value.
                if ((dirtyFlags & 0x28033L) != 0L) {
                    if (controlsVisible) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Visible sets 0x800000000, which later causes doubleTap to be re-read for the
                // text-selection condition.
                if ((dirtyFlags & 0x29036L) != 0L) {
                    if (controlsVisible) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                controlsVisibleField = null;
                controlsVisible = false;
            }
            // Follows mentionItem to friend to display name. A null at any link gives a null name,
            // and that null is what bindText and bindTextSelected receive.
            if ((dirtyFlags & 0x28036L) != 0L) {
                ObservableField<MentionItem> mentionItemField;
                if (eventHandler != null) {
                    mentionItemField = eventHandler.getMentionItem();
                } else {
                    mentionItemField = null;
                }
                updateRegistration(2, mentionItemField);
                MentionItem mentionItem;
                if (mentionItemField != null) {
                    mentionItem = mentionItemField.get();
                } else {
                    mentionItem = null;
                }
                FriendDaoImpl friend;
                if (mentionItem != null) {
                    friend = mentionItem.getFriend();
                } else {
                    friend = null;
                }
                if (friend != null) {
                    displayName = friend.getDisplayName();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
            // Kept in a local because the same mask is tested twice. A true gestureEnable sets
            // 0x80000000, so moduleEnable is fetched for the overlay condition.
            long gestureFlags = dirtyFlags & 0x28009L;
            if (gestureFlags != 0L) {
                ObservableBoolean gestureEnableField;
                if (eventHandler != null) {
                    gestureEnableField = eventHandler.getGestureEnable();
                } else {
                    gestureEnableField = null;
                }
                updateRegistration(3, gestureEnableField);
                if (gestureEnableField != null) {
                    gestureEnable = gestureEnableField.get();
                } else {
                    gestureEnable = false;
                }
                if (gestureFlags != 0L) {
                    if (gestureEnable) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                gestureEnable = false;
            }
            if ((dirtyFlags & 0x28010L) != 0L) {
                if (eventHandler != null) {
                    doubleTapField = eventHandler.getDoubleTap();
                } else {
                    doubleTapField = null;
                }
                updateRegistration(4, doubleTapField);
                if (doubleTapField != null) {
                    doubleTap = doubleTapField.get();
                } else {
                    doubleTap = false;
                }
                // The player's double tap is on only while the doubleTap flag is false; for
                // example, doubleTap true leads to setDoubleTapEnabled(false).
                doubleTapEnabled = !doubleTap;
            } else {
                doubleTapField = null;
                doubleTap = false;
                doubleTapEnabled = false;
            }
            // The timer and badge share one mask because bindTimer needs both; they register in
            // slots 5 and 8.
            if ((dirtyFlags & 0x28120L) != 0L) {
                ObservableField<BadgeInfo> badgeField;
                if (eventHandler != null) {
                    timerShowField = eventHandler.isTimerShow();
                    badgeField = eventHandler.getBadge();
                } else {
                    badgeField = null;
                    timerShowField = null;
                }
                updateRegistration(5, timerShowField);
                updateRegistration(8, badgeField);
                if (timerShowField != null) {
                    timerShow = timerShowField.get();
                } else {
                    timerShow = false;
                }
                if (badgeField != null) {
                    badge = badgeField.get();
                } else {
                    badge = null;
                }
            } else {
                timerShow = false;
                badge = null;
                timerShowField = null;
            }
            if ((dirtyFlags & 0x28080L) != 0L) {
                ObservableField<List<MentionItem>> itemsField;
                if (eventHandler != null) {
                    itemsField = eventHandler.getItems();
                } else {
                    itemsField = null;
                }
                updateRegistration(7, itemsField);
                if (itemsField != null) {
                    items = itemsField.get();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
            // movieItems is a plain getter, not an observable. It is read only on invalidate or a
            // new handler, and it is never registered.
            movieItems = (dirtyFlags & 0x28000L) != 0L && eventHandler != null ? eventHandler.getMovieItems() : null;
            if ((dirtyFlags & 0x28232L) != 0L) {
                ObservableBoolean subtitlesEnableField;
                if (eventHandler != null) {
                    subtitlesEnableField = eventHandler.getSubtitlesEnable();
                } else {
                    subtitlesEnableField = null;
                }
                updateRegistration(9, subtitlesEnableField);
                if (subtitlesEnableField != null) {
                    subtitlesEnable = subtitlesEnableField.get();
                } else {
                    subtitlesEnable = false;
                }
                // A true subtitlesEnable sets 0x20000000, which re-reads timerShow for the
                // progress indicator. Under mask 0x28232 a false value sets 0x4000000000, which
                // re-reads controlsVisible.
                if ((dirtyFlags & 0x28220L) != 0L) {
                    if (subtitlesEnable) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x28232L) != 0L) {
                    if (subtitlesEnable) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                subtitlesEnable = false;
            }
            if ((dirtyFlags & 0x28400L) != 0L) {
                ObservableField<ImageModel> previewImageField;
                if (eventHandler != null) {
                    previewImageField = eventHandler.getPreviewImage();
                } else {
                    previewImageField = null;
                }
                updateRegistration(10, previewImageField);
                if (previewImageField != null) {
                    previewImage = previewImageField.get();
                } else {
                    previewImage = null;
                }
            } else {
                previewImage = null;
            }
            if ((dirtyFlags & 0x29032L) != 0L) {
                ObservableField<String> subtitlesField;
                if (eventHandler != null) {
                    subtitlesField = eventHandler.getSubtitles();
                } else {
                    subtitlesField = null;
                }
                updateRegistration(12, subtitlesField);
                if (subtitlesField != null) {
                    subtitles = subtitlesField.get();
                } else {
                    subtitles = null;
                }
            } else {
                subtitles = null;
            }
            // speedEnable true sets 0x200000 and 0x2000000; false sets 0x100000 and 0x1000000.
            // Because 0x2000000 gates the read below, speedActive is read and registered only
            // while speed is enabled.
            long speedFlags = dirtyFlags & 0x2a800L;
            if (speedFlags != 0L) {
                ObservableBoolean speedEnableField;
                if (eventHandler != null) {
                    speedEnableField = eventHandler.getSpeedEnable();
                } else {
                    speedEnableField = null;
                }
                updateRegistration(13, speedEnableField);
                if (speedEnableField != null) {
                    speedEnable = speedEnableField.get();
                } else {
                    speedEnable = false;
                }
                if (speedFlags != 0L) {
                    long withSpeedFlag;
                    long speedActiveFlag;
                    if (speedEnable) {
                        withSpeedFlag = dirtyFlags | 0x200000L;
                        speedActiveFlag = 33554432L;
                    } else {
                        withSpeedFlag = dirtyFlags | 0x100000L;
                        speedActiveFlag = 16777216L;
                    }
                    dirtyFlags = withSpeedFlag | speedActiveFlag;
                }
            } else {
                speedEnable = false;
            }
        } else {
            timerShow = false;
            speedEnable = false;
            subtitles = null;
            items = null;
            previewImage = null;
            badge = null;
            moduleEnable = false;
            displayName = null;
            doubleTapField = null;
            movieItems = null;
            gestureEnable = false;
            controlsVisibleField = null;
            doubleTap = false;
            timerShowField = null;
            controlsVisible = false;
            doubleTapEnabled = false;
            subtitlesEnable = false;
            moduleEnableField = null;
        }
        // Values that only some conditional expressions depend on
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (eventHandler != null) {
                moduleEnableField = eventHandler.getModuleEnable();
            }
            updateRegistration(0, moduleEnableField);
            if (moduleEnableField != null) {
                moduleEnable = moduleEnableField.get();
            }
        }
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            // Runs when subtitles are off (0x4000000000), because the subtitlesOrControls value
            // then depends on controlsVisible; it redoes the controls branch bits.
            ObservableBoolean controlsField = eventHandler != null ? eventHandler.getControlsVisible() : controlsVisibleField;
            updateRegistration(1, controlsField);
            if (controlsField != null) {
                controlsVisible = controlsField.get();
            }
            if ((dirtyFlags & 0x28033L) != 0L) {
                dirtyFlags |= controlsVisible ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x29036L) != 0L) {
                if (controlsVisible) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Runs when subtitles are on (0x20000000), so that the progress condition below has a
        // current timerShow.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (eventHandler != null) {
                timerShowField = eventHandler.isTimerShow();
            }
            updateRegistration(5, timerShowField);
            if (timerShowField != null) {
                timerShow = timerShowField.get();
            }
        }
        boolean speedContainerVisible;
        boolean speedActive;
        // The speed-active observable is read only under the speed-enabled bits 0x200000 and
        // 0x2000000.
        if ((dirtyFlags & 0x2200000L) != 0L) {
            ObservableBoolean speedActiveField;
            if (eventHandler != null) {
                speedActiveField = eventHandler.getSpeedActive();
            } else {
                speedActiveField = null;
            }
            updateRegistration(11, speedActiveField);
            if (speedActiveField != null) {
                speedActive = speedActiveField.get();
            } else {
                speedActive = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                speedContainerVisible = !speedActive;
            } else {
                speedContainerVisible = false;
            }
        } else {
            speedActive = false;
            speedContainerVisible = false;
        }
        // For example, speedEnable true and speedActive false shows speedContainer and hides
        // speedActiveContainer; speedActive true swaps them; speedEnable false hides both whatever
        // speedActive is.
        if ((dirtyFlags & 0x2a800L) != 0L) {
            if (!speedEnable) {
                speedContainerVisible = false;
            }
            if (!speedEnable) {
                speedActive = false;
            }
        } else {
            speedActive = false;
            speedContainerVisible = false;
        }
        // The progress indicator is visible only when subtitlesEnable and timerShow are both true.
        boolean progressVisible = (dirtyFlags & 0x28220L) != 0L && subtitlesEnable ? timerShow : false;
        boolean overlayVisible;
        // The overlay is visible only when gestureEnable and moduleEnable are both true.
        if ((dirtyFlags & 0x28009L) != 0L && gestureEnable) {
            overlayVisible = moduleEnable;
        } else {
            overlayVisible = false;
        }
        long subtitlesFlags = dirtyFlags & 0x28232L;
        boolean subtitlesOrControls;
        // subtitlesOrControls is subtitlesEnable or controlsVisible. The decimal constants below
        // are bits 0x200000000 and 0x100000000; the false bit, like 0x4000000, makes the next
        // block read timerShow.
        if (subtitlesFlags != 0L) {
            if (subtitlesEnable) {
                subtitlesOrControls = true;
            } else {
                subtitlesOrControls = controlsVisible;
            }
            if (subtitlesFlags != 0L) {
                dirtyFlags |= subtitlesOrControls ? 8589934592L : 4294967296L;
            }
        } else {
            subtitlesOrControls = false;
        }
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (eventHandler != null) {
                doubleTapField = eventHandler.getDoubleTap();
            }
            updateRegistration(4, doubleTapField);
            if (doubleTapField != null) {
                doubleTap = doubleTapField.get();
            }
            doubleTapEnabled = !doubleTap;
        }
        boolean timerHidden;
        // Mask 0x104000000 joins controls-hidden and subtitles-or-controls-false, the two cases
        // where timerHidden (not timerShow) is needed.
        if ((dirtyFlags & 0x104000000L) != 0L) {
            if (eventHandler != null) {
                timerShowField = eventHandler.isTimerShow();
            }
            updateRegistration(5, timerShowField);
            if (timerShowField != null) {
                timerShow = timerShowField.get();
            }
            timerHidden = !timerShow;
        } else {
            timerHidden = false;
        }
        long controlsFlags = dirtyFlags & 0x28033L;
        boolean controlsOrTimerHidden;
        // controlsOrTimerHidden is controlsVisible or not timerShow. If true it sets 0x2000000000,
        // one of the two bits in mask 0x22000000000 that re-read doubleTap.
        if (controlsFlags != 0L) {
            if (controlsVisible) {
                controlsOrTimerHidden = true;
            } else {
                controlsOrTimerHidden = timerHidden;
            }
            if (controlsFlags != 0L) {
                dirtyFlags |= controlsOrTimerHidden ? 137438953472L : 68719476736L;
            }
        } else {
            controlsOrTimerHidden = false;
        }
        // timerHidden is reused and becomes subtitlesOrControls or not timerShow, the condition
        // for the top buttons. If true it sets 0x20000000000.
        long topFlags = dirtyFlags & 0x28232L;
        if (topFlags != 0L) {
            if (subtitlesOrControls) {
                timerHidden = true;
            }
            if (topFlags != 0L) {
                dirtyFlags |= timerHidden ? 2199023255552L : 1099511627776L;
            }
        } else {
            timerHidden = false;
        }
        long textFlags = dirtyFlags & 0x29036L;
        boolean controlsAndTapEnabled;
        // controlsAndTapEnabled is controlsVisible and not doubleTap. If true it sets 0x80000,
        // which re-reads timerShow for textSelected.
        if (textFlags != 0L) {
            if (controlsVisible) {
                controlsAndTapEnabled = doubleTapEnabled;
            } else {
                controlsAndTapEnabled = false;
            }
            if (textFlags != 0L) {
                dirtyFlags |= controlsAndTapEnabled ? 524288L : 262144L;
            }
        } else {
            controlsAndTapEnabled = false;
        }
        if ((dirtyFlags & 0x22000000000L) != 0L) {
            if (eventHandler != null) {
                doubleTapField = eventHandler.getDoubleTap();
            }
            updateRegistration(4, doubleTapField);
            doubleTapEnabled = !(doubleTapField != null ? doubleTapField.get() : doubleTap);
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            ObservableBoolean timerField = eventHandler != null ? eventHandler.isTimerShow() : timerShowField;
            updateRegistration(5, timerField);
            if (timerField != null) {
                timerShow = timerField.get();
            }
        }
        boolean textSelected;
        // textSelected holds only when controls are visible, doubleTap is false and timerShow is
        // true; it goes to both the subtitle and the mention text.
        if ((dirtyFlags & 0x29036L) != 0L && controlsAndTapEnabled) {
            textSelected = timerShow;
        } else {
            textSelected = false;
        }
        long bottomFlags = dirtyFlags & 0x28033L;
        boolean bottomCondition;
        // bottomCondition is (controlsVisible or not timerShow) and not doubleTap. If true it sets
        // 0x800000, which fetches moduleEnable for the module container.
        if (bottomFlags != 0L) {
            if (controlsOrTimerHidden) {
                bottomCondition = doubleTapEnabled;
            } else {
                bottomCondition = false;
            }
            if (bottomFlags != 0L) {
                dirtyFlags |= bottomCondition ? 8388608L : 4194304L;
            }
        } else {
            bottomCondition = false;
        }
        long topVisibleFlags = dirtyFlags & 0x28232L;
        boolean topControlsVisible;
        // For example, with subtitles off, controls hidden, timer shown and doubleTap false,
        // timerHidden is false and back and more are hidden; making the controls visible turns
        // both on.
        if (topVisibleFlags != 0L && timerHidden) {
            topControlsVisible = doubleTapEnabled;
        } else {
            topControlsVisible = false;
        }
        boolean moduleVisible;
        if ((dirtyFlags & 0x800000L) != 0L) {
            ObservableBoolean moduleField = eventHandler != null ? eventHandler.getModuleEnable() : moduleEnableField;
            moduleVisible = false;
            updateRegistration(0, moduleField);
            if (moduleField != null) {
                moduleEnable = moduleField.get();
            }
        } else {
            moduleVisible = false;
        }
        long moduleFlags = dirtyFlags & 0x28033L;
        // The module container is shown only when bottomCondition and moduleEnable both hold;
        // otherwise it stays false from above.
        if (moduleFlags != 0L && bottomCondition) {
            moduleVisible = moduleEnable;
        }
        // Apply the computed values to the views
        if (topVisibleFlags != 0L) {
            BindingAdapters.setShown(moreButton, topControlsVisible);
            BindingAdapters.setShown(backButton, topControlsVisible);
        }
        // Only invalidateAll sets bit 0x20000, so listeners and the player configuration are
        // applied once per full invalidation, not on every field change.
        if ((dirtyFlags & 0x20000L) != 0L) {
            moreButton.setOnClickListener(mCallback3);
            speedContainer.setOnClickListener(mCallback1);
            optionIcon.setOnClickListener(mCallback4);
            backButton.setOnClickListener(mCallback2);
            PlayerBinder.configure(playerView, true);
            optionText.setOnClickListener(mCallback5);
            overlayView.setOnClickListener(mCallback6);
        }
        if (moduleFlags != 0L) {
            BindingAdapters.setShown(moduleContainer, moduleVisible);
        }
        // Both speed containers use mask 0x2a800 (speedActive, speedEnable, handler, invalidate).
        if ((dirtyFlags & 0x2a800L) != 0L) {
            BindingAdapters.setShown(speedContainer, speedContainerVisible);
            BindingAdapters.setShown(speedActiveContainer, speedActive);
        }
        if ((0x28010L & dirtyFlags) != 0L) {
            playerView.setDoubleTapEnabled(doubleTapEnabled);
        }
        // Plain subtitle text is rebound when the subtitles field changes; the selected-state
        // binding also follows the conditions that feed textSelected.
        if ((0x29000L & dirtyFlags) != 0L) {
            BindingAdapters.bindText(subtitleText, subtitles);
        }
        if ((0x29032L & dirtyFlags) != 0L) {
            BindingAdapters.bindTextSelected(subtitleText, subtitles, textSelected);
        }
        if ((0x28004L & dirtyFlags) != 0L) {
            BindingAdapters.bindText(mentionText, displayName);
        }
        if ((dirtyFlags & 0x28036L) != 0L) {
            BindingAdapters.bindTextSelected(mentionText, displayName, textSelected);
        }
        // Mask 0x2a000: these five views follow speedEnable alone.
        if ((0x2a000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(speedHintText, speedEnable);
            BindingAdapters.setVisible(scrimView, speedEnable);
            BindingAdapters.setVisible(sleepTimer, speedEnable);
            BindingAdapters.setVisible(thumbnailImage, speedEnable);
            BindingAdapters.setVisible(shadeView, speedEnable);
        }
        // These setters pass values into the included sheet, which marks its own flags; they run
        // before the sheet's bindings are executed at the end.
        if ((dirtyFlags & 0x28001L) != 0L) {
            moduleSheet.setModuleEnable(moduleEnable);
        }
        if ((0x24000L & dirtyFlags) != 0L) {
            moduleSheet.setViewModel(viewModel);
        }
        if ((0x28080L & dirtyFlags) != 0L) {
            moduleSheet.setItems(items);
        }
        if ((0x28000L & dirtyFlags) != 0L) {
            moduleSheet.setMovieItems(movieItems);
        }
        if ((dirtyFlags & 0x28220L) != 0L) {
            BindingAdapters.setVisible(progressIndicator, progressVisible);
        }
        if ((dirtyFlags & 0x28009L) != 0L) {
            BindingAdapters.setVisible(overlayView, overlayVisible);
        }
        // Passes null as the last argument; the badge and timerShow come from the same masked
        // read.
        if ((0x28120L & dirtyFlags) != 0L) {
            ModuleBindings.bindTimer(sleepTimer, badge, timerShow, null);
        }
        if ((dirtyFlags & 0x28400L) != 0L) {
            ImageBinder.loadImage(thumbnailImage, previewImage, null, null);
        }
        // Runs the sheet's pending bindings at once, after the setters above, so the sheet updates
        // in the same pass.
        ViewDataBinding.executeBindingsOn(moduleSheet);
    }

    private FragmentVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of observable slots and matches onFieldChange cases 0 to 13. Each
        // argument is the binding slot that mapBindings filled for that view, with slot 18 holding
        // the included sheet binding.
        super(bindingComponent, root, 14, (ImageView) bindings[11], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8], null, (Guideline) bindings[19], (ImageView) bindings[15], (ImageView) bindings[10],
                (ImageView) bindings[20], (ImageView) bindings[22], (DoubleTapPlayerView) bindings[1], (TextView) bindings[21],
                (TextView) bindings[16], (TextView) bindings[23], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[6],
                (ViewSheetPlayerModuleVideoBinding) bindings[18], (CircularProgressIndicator) bindings[4], (View) bindings[17],
                (View) bindings[5], (TimerView) bindings[9], (ShapeableImageView) bindings[2], (View) bindings[3]);
        // Clearing tags removes the markers the layout used for mapBindings lookup.
        moreButton.setTag(null);
        moduleContainer.setTag(null);
        speedContainer.setTag(null);
        speedActiveContainer.setTag(null);
        optionIcon.setTag(null);
        backButton.setTag(null);
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        playerView.setTag(null);
        optionText.setTag(null);
        subtitleText.setTag(null);
        mentionText.setTag(null);
        speedHintText.setTag(null);
        // Registers the included sheet binding with this one as its containing binding.
        setContainedBinding(moduleSheet);
        progressIndicator.setTag(null);
        overlayView.setTag(null);
        scrimView.setTag(null);
        sleepTimer.setTag(null);
        thumbnailImage.setTag(null);
        shadeView.setTag(null);
        // Links the root view to this binding so that the binding can be looked up from the view.
        setRootTag(root);
        // Built before invalidateAll, so the final fields are already assigned when a pass
        // installs them under bit 0x20000.
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Must come last: it replaces the initial -1 flags with the invalidate bit, invalidates
        // the sheet and requests the first full pass.
        invalidateAll();
    }
}

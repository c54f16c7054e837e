/*
 * Binds a radio details screen's views to a RadioDetailsViewModel presenter and to a chat list
 * adapter and layout manager. Each observable the presenter or its PlaybackController exposes is
 * registered under a fixed slot, and a change to it sets one bit in mDirtyFlags. The framework
 * then calls executeBindings, which takes and clears the bits under the lock, re-reads only the
 * affected values and updates only the views that depend on them. Clicks come back through
 * ClickHandler into onClick, which reads the current presenter at click time. Two included
 * layouts, the listener counter and the chat view, are fed from here and then rebound at the end
 * of each pass.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.imageview.ShapeableImageView;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.cynotix.model.image.ImageModel;

import java.util.List;

import adapters.ImageViewAdapters;
import adapters.LoadingAdapters;

import callback.ClickHandler;

import images.ImageBinder;

import mentions.MentionsListener;

import playback.PlaybackController;

import playlist.PlaylistViews;

import radio.RadioDetailsViewModel;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import shows.ShowInfo;
import shows.ShowStatus;

import textbinding.TextBindings;

import tracks.TrackList;

/**
 * Implements ClickHandler.ClickCallback, so every ClickHandler built in the constructor passes its
 * integer id back to onClick. Button actions therefore need no listener objects that capture a
 * particular presenter.
 */
public class FragmentRadioDetailsBindingImpl extends FragmentRadioDetailsBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the 24 binding slots: slot 0 (the root) includes view_listener_counter at slot 21,
     * and slot 20 (the chat container) includes view_chat at slot 22.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, so mapBindings still puts them in a slot;
     * the guideline goes to slot 23.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the view_chat layout included in slot 22. It receives the presenter, adapter and
     * layout manager, and it is invalidated and rebound together with this binding.
     */
    private final ViewChatBinding mboundView1001;
    /**
     * Click listeners, each a ClickHandler with a fixed id. The field suffixes do not match the
     * ids: for example, mcallback5 carries id 4 and mcallback10 carries id 8, so the constructor's
     * assignments are the reference.
     */
    private final View.OnClickListener mcallback1;
    private final View.OnClickListener mcallback10;
    private final View.OnClickListener mcallback11;
    private final View.OnClickListener mcallback2;
    private final View.OnClickListener mcallback3;
    private final View.OnClickListener mcallback5;
    private final View.OnClickListener mcallback6;
    private final View.OnClickListener mcallback7;
    private final View.OnClickListener mcallback8;
    /**
     * Bits 0 to 13 mark observable changes, with each bit matching the slot in onFieldChange: bit
     * 0 is playing, 3 is time and 13 is title. Bits 15 to 17 mark the layout manager, adapter and
     * presenter setters, and bit 18 marks invalidateAll. Bits 19 and above exist only inside
     * executeBindings, where they record derived outcomes such as hasCounter or repeat being true
     * or false.
     */
    private long mDirtyFlags;

    static {
        // 24 is the total slot count, covering slots 0 to 23 in the arrays below and in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"view_listener_counter"}, new int[]{21}, new int[]{R.layout.view_listener_counter});
        sIncludes.setIncludes(20, new String[]{"view_chat"}, new int[]{22}, new int[]{R.layout.view_chat});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 23);
    }

    /**
     * mapBindings walks the inflated root once and fills an array of 24 views and included
     * bindings, indexed by slot. The private constructor then casts each slot to the field it
     * belongs to.
     */
    public FragmentRadioDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentRadioDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots this binding can register, matching cases 0 to 13
        // in onFieldChange. The slot order in this call decides which view each superclass field
        // refers to.
        super(bindingComponent, root, 14, (CoordinatorLayout) bindings[20], (Guideline) bindings[23], (ShapeableImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[17], (ShapeableImageView) bindings[3], (ImageView) bindings[18], (ImageView) bindings[13], (ImageView) bindings[11], (ImageView) bindings[19], (ViewListenerCounterBinding) bindings[21], (ConstraintLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[4]);
        // Starting from all bits set means any check made before invalidateAll below already sees
        // the binding as dirty.
        this.mDirtyFlags = -1L;
        // Clearing the tags that the layout uses to locate bound views stops those markers from
        // being seen as real view tags.
        this.chatContainer.setTag(null);
        this.logoImage.setTag(null);
        this.loadingIndicator.setTag(null);
        this.shareButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.playButton.setTag(null);
        this.nextButton.setTag(null);
        this.artworkImage.setTag(null);
        this.castButton.setTag(null);
        this.moreButton.setTag(null);
        this.closeButton.setTag(null);
        this.repeatButton.setTag(null);
        // Registers the included counter binding so its changes reach onFieldChange as slot 5 and
        // its lifecycle follows this binding.
        setContainedBinding(this.listenerCounter);
        this.controlsLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1001 = (ViewChatBinding) bindings[22];
        setContainedBinding(this.mboundView1001);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        this.tracksText.setTag(null);
        this.artworkText.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Each ClickHandler keeps only this binding and an id. Ids 1 to 9 choose the branch in
        // onClick, regardless of which field name holds the handler.
        this.mcallback10 = new ClickHandler(this, 8);
        this.mcallback11 = new ClickHandler(this, 9);
        this.mcallback2 = new ClickHandler(this, 2);
        this.mcallback6 = new ClickHandler(this, 5);
        this.mcallback8 = new ClickHandler(this, 7);
        this.mcallback7 = new ClickHandler(this, 6);
        this.mcallback3 = new ClickHandler(this, 3);
        this.mcallback1 = new ClickHandler(this, 1);
        this.mcallback5 = new ClickHandler(this, 4);
        // Must run after the callbacks and included bindings are assigned, because the first
        // executeBindings pass attaches the listeners and invalidateAll also invalidates the
        // included bindings.
        invalidateAll();
    }

    /**
     * Like the other on*Changed handlers, this one reacts only to a whole-field change (BR._all).
     * It marks its bit, here bit 3 for time, and returns true so the framework schedules a rebind.
     * Any other property id returns false and changes nothing.
     */
    private boolean onTimeChanged(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onSubtitleChanged(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onDescriptionChanged(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Marks bit 5 when the included counter binding reports a whole change. This keeps mDirtyFlags
     * non-zero, so hasPendingBindings reports true until the next pass clears it.
     */
    private boolean onListenerCounterChanged(ViewListenerCounterBinding listenerCounterBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onTitleChanged(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onArtworkChanged(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onPlayingChanged(ObservableField<Boolean> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onRepeatChanged(ObservableField<Boolean> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 6 feeds both the chat container's visibility and the next and cast buttons' visibility,
     * through statusEnabled in executeBindings.
     */
    private boolean onShowInfoChanged(ObservableField<ShowInfo> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onLogoChanged(ObservableField<ImageModel> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onTracksChanged(ObservableField<TrackList> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onArtworkModelChanged(ObservableField<ImageModel> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 7 controls the enabled state of the more, close, status and action views.
     */
    private boolean onShowStatusChanged(ObservableBoolean observableBoolean, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 9 drives the loading indicator, the favorite and play button visibility, and the artwork
     * loading state all together.
     */
    private boolean onLoadingChanged(ObservableBoolean observableBoolean, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.listenerCounter.hasPendingBindings() || this.mboundView1001.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped. Bit 18 alone is enough
            // because every mask in executeBindings includes it, for example 0x60002 is bit 18,
            // bit 17 and bit 1.
            this.mDirtyFlags = 262144;
        }
        // Included bindings are invalidated too, so a full rebind also refreshes the counter and
        // chat views.
        this.listenerCounter.invalidateAll();
        this.mboundView1001.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The slot index is the first argument that executeBindings passes to updateRegistration
        // for that observable. For example, a change to the field registered at slot 12 reaches
        // onTracksChanged and sets bit 12.
        switch (i) {
            case 0:
                return onPlayingChanged((ObservableField) obj, i2);
            case 1:
                return onArtworkChanged((ObservableField) obj, i2);
            case 2:
                return onSubtitleChanged((ObservableField) obj, i2);
            case 3:
                return onTimeChanged((ObservableField) obj, i2);
            case 4:
                return onDescriptionChanged((ObservableField) obj, i2);
            case 5:
                return onListenerCounterChanged((ViewListenerCounterBinding) obj, i2);
            case 6:
                return onShowInfoChanged((ObservableField) obj, i2);
            case 7:
                return onShowStatusChanged((ObservableBoolean) obj, i2);
            case 8:
                return onArtworkModelChanged((ObservableField) obj, i2);
            case 9:
                return onLoadingChanged((ObservableBoolean) obj, i2);
            case 10:
                return onRepeatChanged((ObservableField) obj, i2);
            case 11:
                return onLogoChanged((ObservableField) obj, i2);
            case 12:
                return onTracksChanged((ObservableField) obj, i2);
            case 13:
                return onTitleChanged((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // z starts true and is cleared when the target is null. A click that arrives before a
        // presenter is set, or after it is cleared, is therefore dropped without a call.
        boolean z = true;
        switch (i) {
            case 1:
                RadioDetailsViewModel radioDetailsViewModel = this.mPresenter;
                if (radioDetailsViewModel == null) {
                    z = false;
                }
                if (z) {
                    radioDetailsViewModel.onShareClicked();
                    return;
                }
                return;
            case 2:
                RadioDetailsViewModel radioDetailsViewModel2 = this.mPresenter;
                if (radioDetailsViewModel2 == null) {
                    z = false;
                }
                if (z) {
                    radioDetailsViewModel2.onPlayClicked();
                    return;
                }
                return;
            case 3:
                RadioDetailsViewModel radioDetailsViewModel3 = this.mPresenter;
                if (radioDetailsViewModel3 == null) {
                    z = false;
                }
                if (z) {
                    radioDetailsViewModel3.onFavoriteClicked();
                    return;
                }
                return;
            case 4:
                RadioDetailsViewModel radioDetailsViewModel4 = this.mPresenter;
                if (radioDetailsViewModel4 == null) {
                    z = false;
                }
                if (z) {
                    radioDetailsViewModel4.onCloseClicked();
                    return;
                }
                return;
            // Id 5 is attached to actionText and calls the same onCloseClicked as id 4, which the
            // close button uses.
            case 5:
                RadioDetailsViewModel radioDetailsViewModel5 = this.mPresenter;
                if (radioDetailsViewModel5 == null) {
                    z = false;
                }
                if (z) {
                    radioDetailsViewModel5.onCloseClicked();
                    return;
                }
                return;
            case 6:
                RadioDetailsViewModel radioDetailsViewModel6 = this.mPresenter;
                if (radioDetailsViewModel6 == null) {
                    z = false;
                }
                if (z) {
                    radioDetailsViewModel6.onMoreClicked();
                    return;
                }
                return;
            // Ids 7 and 8, used by the next and cast buttons, go through the presenter's
            // PlaybackController rather than the presenter itself. A null controller drops the
            // click just as a null presenter does.
            case 7:
                RadioDetailsViewModel radioDetailsViewModel7 = this.mPresenter;
                if (!(radioDetailsViewModel7 != null)) {
                    return;
                }
                PlaybackController playbackController7 = radioDetailsViewModel7.getPlaybackController();
                if (playbackController7 == null) {
                    z = false;
                }
                if (z) {
                    playbackController7.onPlaybackClicked();
                    return;
                }
                return;
            case 8:
                RadioDetailsViewModel radioDetailsViewModel8 = this.mPresenter;
                if (!(radioDetailsViewModel8 != null)) {
                    return;
                }
                PlaybackController playbackController8 = radioDetailsViewModel8.getPlaybackController();
                if (playbackController8 == null) {
                    z = false;
                }
                if (z) {
                    playbackController8.onPlaybackClicked();
                    return;
                }
                return;
            case 9:
                RadioDetailsViewModel radioDetailsViewModel9 = this.mPresenter;
                if (radioDetailsViewModel9 == null) {
                    z = false;
                }
                if (z) {
                    radioDetailsViewModel9.onRepeatClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((RadioDetailsViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MentionsListener) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((MessagesListAdapter) variable);
        } else if (BR.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MentionsListener viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setAdapter(MessagesListAdapter adapter) {
        // Setting bit 16 only updates the chat binding's message adapter on the next pass, because
        // the 0x50000 mask is bit 16 or bit 18.
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setPresenter(RadioDetailsViewModel presenter) {
        // Bit 17 is in every value mask, so a new presenter causes every observable to be re-read
        // and re-registered on the next pass.
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LinearLayoutManager layoutManager = this.mLayoutManager;
        MessagesListAdapter adapter = this.mAdapter;
        RadioDetailsViewModel presenter = this.mPresenter;
        int listFormat;
        // The format resource id is needed only when the tracks list is rebound, so it uses the
        // same 0x61000 mask (tracks, presenter, all) as the bindList call below.
        if ((dirtyFlags & 0x61000L) != 0L) {
            listFormat = R.string.list_format;
        } else {
            listFormat = 0;
        }
        float artworkAlpha = 0.0F;
        ObservableField<Boolean> playingField;
        Boolean playingValue;
        boolean notPlaying;
        boolean statusEnabled;
        ObservableField<ShowInfo> showInfoField;
        boolean repeat;
        ImageModel artworkModel;
        List<String> tracks;
        String time;
        String artwork;
        boolean hasCounter;
        boolean loading;
        PlaybackController playback;
        boolean notLoading;
        boolean showStatusFlag;
        ImageModel logoModel;
        ShowStatus showStatus;
        ShowInfo showInfo;
        String title;
        String subtitle;
        String description;
        // 0x63fdf covers every observable bit except bit 5, plus the presenter and full-rebind
        // bits. When none of these is set, for example when only the adapter changed, the else
        // branch zeroes every value and no observable is touched.
        if ((0x63fdfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x60002L) != 0L) {
                // A null presenter yields a null field. updateRegistration then drops any earlier
                // listener in slot 1, and the artwork text is bound as null.
                ObservableField<String> artworkField = presenter != null ? presenter.getArtwork() : null;
                updateRegistration(1, artworkField);
                artwork = artworkField != null ? artworkField.get() : null;
            } else {
                artwork = null;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                ObservableField<String> subtitleField = presenter != null ? presenter.getSubtitle() : null;
                updateRegistration(2, subtitleField);
                subtitle = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitle = null;
            }
            // The counter depends on both time (bit 3) and playing (bit 0), so either change
            // brings it here. Bit 22 or 21 then records whether hasCounter came out true or false
            // for the later passes.
            long counterFlags = dirtyFlags & 0x60009L;
            if (counterFlags != 0L) {
                ObservableField<Integer> timeField = presenter != null ? presenter.getTime() : null;
                updateRegistration(3, timeField);
                Integer timeValue = timeField != null ? timeField.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing time hides the counter. For
                // example, time 5 gives hasCounter true, while 0 or null gives false.
                hasCounter = ViewDataBinding.safeUnbox(timeValue) > 0;
                if (counterFlags != 0L) {
                    dirtyFlags |= hasCounter ? 4194304L : 2097152L;
                }
                // The text is built only when time itself or the presenter changed. If only
                // playing changed, time stays null, and the setCounter call below is skipped by
                // its own 0x60008 check.
                time = (dirtyFlags & 0x60008L) != 0L && timeValue != null ? timeValue.toString() : null;
            } else {
                time = null;
                hasCounter = false;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                ObservableField<String> descriptionField = presenter != null ? presenter.getDescription() : null;
                updateRegistration(4, descriptionField);
                description = descriptionField != null ? descriptionField.get() : null;
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                ObservableBoolean showStatusField = presenter != null ? presenter.getShowStatus() : null;
                updateRegistration(7, showStatusField);
                showStatusFlag = showStatusField != null ? showStatusField.get() : false;
            } else {
                showStatusFlag = false;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                ObservableField<ImageModel> artworkModelField = presenter != null ? presenter.getArtworkModel() : null;
                updateRegistration(8, artworkModelField);
                artworkModel = artworkModelField != null ? artworkModelField.get() : null;
            } else {
                artworkModel = null;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                ObservableBoolean loadingField = presenter != null ? presenter.getLoading() : null;
                updateRegistration(9, loadingField);
                loading = loadingField != null ? loadingField.get() : false;
                // Kept separately because the play button is hidden by the inverse of the same
                // flag.
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
            // 0x60441 covers playing, showInfo and repeat, which all come from the
            // PlaybackController, so the controller is fetched once for all three.
            if ((dirtyFlags & 0x60441L) != 0L) {
                playback = presenter != null ? presenter.getPlaybackController() : null;
                // 0x60041 includes showInfo (bit 6) as well as playing, because the next button's
                // visibility needs both notPlaying and statusEnabled.
                long playingFlags = dirtyFlags & 0x60041L;
                if (playingFlags != 0L) {
                    playingField = playback != null ? playback.getPlaying() : null;
                    updateRegistration(0, playingField);
                    playingValue = playingField != null ? playingField.get() : null;
                    // A null controller or null value unboxes to false, so notPlaying is true and
                    // the controls are shown. Bit 28 or 27 records that result.
                    boolean playing = ViewDataBinding.safeUnbox(playingValue);
                    notPlaying = !playing;
                    if (playingFlags != 0L) {
                        dirtyFlags |= notPlaying ? 0x10000000L : 0x8000000L;
                    }
                    long playingOnlyFlags = dirtyFlags & 0x60001L;
                    if (playingOnlyFlags != 0L) {
                        if (playingOnlyFlags != 0L) {
                            dirtyFlags |= playing ? 1048576L : 524288L;
                        }
                        // Artwork alpha is 1.0 only when not playing; otherwise it keeps its
                        // starting value of 0.0. For example, playing true leaves 0.0 and the
                        // artwork image is fully transparent.
                        if (!playing) {
                            artworkAlpha = 1.0F;
                        }
                    }
                } else {
                    notPlaying = false;
                    playingField = null;
                    playingValue = null;
                }
                if ((dirtyFlags & 0x60040L) != 0L) {
                    showInfoField = playback != null ? playback.getShowInfo() : null;
                    updateRegistration(6, showInfoField);
                    showInfo = showInfoField != null ? showInfoField.get() : null;
                    // statusEnabled falls back to false at each null step: no field, no ShowInfo
                    // or no status.
                    showStatus = showInfo != null ? showInfo.getStatus() : null;
                    statusEnabled = showStatus != null ? showStatus.isEnabled() : false;
                } else {
                    showInfoField = null;
                    statusEnabled = false;
                    showInfo = null;
                    showStatus = null;
                }
                // Repeat is re-read and re-registered whenever this block runs, even if only
                // playing or showInfo changed. Bit 24 or 23 records the result.
                ObservableField<Boolean> repeatField = playback != null ? playback.getRepeat() : null;
                updateRegistration(10, repeatField);
                repeat = ViewDataBinding.safeUnbox(repeatField != null ? repeatField.get() : null);
                if ((dirtyFlags & 0x60441L) != 0L) {
                    dirtyFlags |= repeat ? 16777216L : 8388608L;
                }
            } else {
                repeat = false;
                playback = null;
                notPlaying = false;
                playingField = null;
                showInfo = null;
                playingValue = null;
                showStatus = null;
                showInfoField = null;
                statusEnabled = false;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                ObservableField<ImageModel> logoField = presenter != null ? presenter.getLogo() : null;
                updateRegistration(11, logoField);
                logoModel = logoField != null ? logoField.get() : null;
            } else {
                logoModel = null;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                ObservableField<TrackList> tracksField = presenter != null ? presenter.getTracks() : null;
                updateRegistration(12, tracksField);
                TrackList trackList = tracksField != null ? tracksField.get() : null;
                tracks = trackList != null ? trackList.getItems() : null;
            } else {
                tracks = null;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                ObservableField<String> titleField = presenter != null ? presenter.getTitle() : null;
                updateRegistration(13, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
        } else {
            title = null;
            artworkModel = null;
            artworkAlpha = 0.0F;
            loading = false;
            logoModel = null;
            time = null;
            subtitle = null;
            hasCounter = false;
            showStatusFlag = false;
            description = null;
            artwork = null;
            notLoading = false;
            tracks = null;
            playback = null;
            notPlaying = false;
            playingField = null;
            playingValue = null;
            showInfo = null;
            showInfoField = null;
            statusEnabled = false;
            repeat = false;
            showStatus = null;
        }
        // 0x1400000 is bit 22 or bit 24, meaning the counter is showing or repeat is on. Both need
        // a current notPlaying, so if the earlier block was skipped the controller and the playing
        // field are fetched again here. The earlier values are the fallback when the controller is
        // null.
        if ((dirtyFlags & 0x1400000L) != 0L) {
            if (presenter != null) {
                playback = presenter.getPlaybackController();
            }
            ObservableField<Boolean> playingField2 = playback != null ? playback.getPlaying() : playingField;
            updateRegistration(0, playingField2);
            notPlaying = !ViewDataBinding.safeUnbox(playingField2 != null ? playingField2.get() : playingValue);
            if ((dirtyFlags & 0x60041L) != 0L) {
                if (notPlaying) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // The counter shows only when time is above zero and playback is stopped. For example,
        // time 3 and playing false shows it; time 3 and playing true hides it.
        boolean counterVisible = (dirtyFlags & 0x60009L) != 0L && hasCounter ? notPlaying : false;
        long repeatFlags = dirtyFlags & 0x60441L;
        boolean repeatVisible;
        // repeatVisible is repeat and notPlaying. Bit 26 or 25 records the result so the showInfo
        // check below can see it.
        if (repeatFlags != 0L) {
            if (repeat) {
                repeatVisible = notPlaying;
            } else {
                repeatVisible = false;
            }
            if (repeatFlags != 0L) {
                dirtyFlags |= repeatVisible ? 67108864L : 33554432L;
            }
        } else {
            repeatVisible = false;
        }
        // 0x14000000 is bit 26 or bit 28: repeatVisible or notPlaying is true. Cast and next then
        // need statusEnabled, so ShowInfo is re-read if the first pass did not load it. When
        // neither bit is set, statusEnabled keeps its earlier value, which does not matter because
        // both results use it only after a true operand.
        if ((dirtyFlags & 0x14000000L) != 0L) {
            ObservableField<ShowInfo> showInfoField2 = playback != null ? playback.getShowInfo() : showInfoField;
            updateRegistration(6, showInfoField2);
            if (showInfoField2 != null) {
                showInfo = showInfoField2.get();
            }
            if (showInfo != null) {
                showStatus = showInfo.getStatus();
            }
            if (showStatus != null) {
                statusEnabled = showStatus.isEnabled();
            }
        }
        long castFlags = dirtyFlags & 0x60441L;
        // Cast needs repeat on, playback stopped and an enabled status. For example, repeat true,
        // playing false and an enabled status shows it; turning off any one of these hides it.
        boolean castVisible = castFlags != 0L && repeatVisible ? statusEnabled : false;
        long nextFlags = dirtyFlags & 0x60041L;
        // Next shows when playback is stopped and the show status is enabled.
        boolean nextVisible = nextFlags != 0L && notPlaying ? statusEnabled : false;
        // The chat container follows statusEnabled only when ShowInfo or the presenter changed. A
        // change to playing alone leaves its visibility as it was.
        if ((dirtyFlags & 0x60040L) != 0L) {
            ImageViewAdapters.setVisible(this.chatContainer, statusEnabled);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            ImageBinder.loadImage(this.logoImage, logoModel, null, null);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            LoadingAdapters.setLoading(this.loadingIndicator, loading);
            // While loading, the favorite button is hidden. The play button is hidden while not
            // loading, so it appears only during loading.
            ImageViewAdapters.setInvisible(this.favoriteButton, loading);
            ImageViewAdapters.setInvisible(this.playButton, notLoading);
            PlaylistViews.bindLoading(this.artworkImage, loading);
        }
        // A change to playing (bit 0) switches the whole set of controls and texts on and off
        // together, and also sets the artwork alpha computed earlier.
        if ((0x60001L & dirtyFlags) != 0L) {
            ImageViewAdapters.setVisible(this.shareButton, notPlaying);
            ImageViewAdapters.setVisible(this.moreButton, notPlaying);
            ImageViewAdapters.setVisible(this.closeButton, notPlaying);
            ImageViewAdapters.setVisible(this.repeatButton, notPlaying);
            ImageViewAdapters.setVisible(this.controlsLayout, notPlaying);
            ImageViewAdapters.setVisible(this.descriptionText, notPlaying);
            ImageViewAdapters.setVisible(this.subtitleText, notPlaying);
            ImageViewAdapters.setVisible(this.statusText, notPlaying);
            ImageViewAdapters.setVisible(this.actionText, notPlaying);
            ImageViewAdapters.setVisible(this.titleText, notPlaying);
            ImageViewAdapters.setVisible(this.tracksText, notPlaying);
            ImageViewAdapters.setVisible(this.artworkText, notPlaying);
            // View.setAlpha exists only from API level 11, so the alpha is skipped below that
            // level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.artworkImage.setAlpha(artworkAlpha);
            }
        }
        // Bit 18 alone, so this runs only after invalidateAll. The listeners can be attached once
        // because onClick reads mPresenter when the click happens, and a new presenter needs no
        // new listeners.
        if ((0x40000L & dirtyFlags) != 0L) {
            this.shareButton.setOnClickListener(this.mcallback1);
            this.favoriteButton.setOnClickListener(this.mcallback3);
            this.playButton.setOnClickListener(this.mcallback2);
            this.nextButton.setOnClickListener(this.mcallback8);
            this.castButton.setOnClickListener(this.mcallback10);
            this.moreButton.setOnClickListener(this.mcallback7);
            this.closeButton.setOnClickListener(this.mcallback5);
            this.repeatButton.setOnClickListener(this.mcallback11);
            ImageViewAdapters.setSelected(this.descriptionText, true);
            this.actionText.setOnClickListener(this.mcallback6);
            ImageViewAdapters.setSelected(this.titleText, true);
            // Unboxing Boolean.TRUE always gives true, the same as the literal used for the other
            // text views.
            ImageViewAdapters.setSelected(this.tracksText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ImageViewAdapters.setSelected(this.artworkText, true);
        }
        if (nextFlags != 0L) {
            ImageViewAdapters.setVisible(this.nextButton, nextVisible);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            ImageBinder.loadImage(this.artworkImage, artworkModel, null, null);
        }
        if (castFlags != 0L) {
            ImageViewAdapters.setVisible(this.castButton, castVisible);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            ImageViewAdapters.setEnabled(this.moreButton, showStatusFlag, true);
            ImageViewAdapters.setEnabled(this.closeButton, showStatusFlag, true);
            ImageViewAdapters.setEnabled(this.statusText, showStatusFlag, true);
            ImageViewAdapters.setEnabled(this.actionText, showStatusFlag, true);
        }
        if ((dirtyFlags & 0x60009L) != 0L) {
            // The whole included counter layout is shown or hidden through its root view.
            ImageViewAdapters.setVisible(this.listenerCounter.getRoot(), counterVisible);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            this.listenerCounter.setCounter(time);
        }
        // The chat binding always gets the current presenter (possibly null) as its view model
        // after a presenter change or a full rebind.
        if ((0x60000L & dirtyFlags) != 0L) {
            this.mboundView1001.setViewModel(presenter);
        }
        if ((0x50000L & dirtyFlags) != 0L) {
            this.mboundView1001.setMessageAdapter(adapter);
        }
        if ((0x48000L & dirtyFlags) != 0L) {
            this.mboundView1001.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            TextBindings.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            TextBindings.setText(this.subtitleText, subtitle);
        }
        if ((0x62000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.titleText, title);
        }
        if ((0x61000L & dirtyFlags) != 0L) {
            // listFormat is non-zero here because this branch uses the same mask that chose
            // R.string.list_format above. tracks may be null when there is no presenter, no
            // TrackList or no items.
            PlaylistViews.bindList(this.tracksText, tracks, listFormat);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            TextBindings.setText(this.artworkText, artwork);
        }
        // Included bindings are flushed last, after the values above have been pushed into them,
        // so the counter text and chat settings appear in the same frame.
        ViewDataBinding.executeBindingsOn(this.listenerCounter);
        ViewDataBinding.executeBindingsOn(this.mboundView1001);
    }
}

/*
 * Concrete binding for the track row: setTrack stores the item, raises a dirty bit and schedules a
 * rebind, and executeBindings later reads the item's playing, loading, title and subtitle to drive
 * the icon and the title text. All dirty bits share one lock: 0x1 marks a new track and 0x2 a full
 * invalidation, so the mask 0x3 covers both.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import items.TrackItem;

import com.cynotix.sdk.R;

public class ListitemTrackBindingImpl extends ListitemTrackBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout playlistLayout;

  private final AppCompatTextView titleView;

  private long dirtyFlags = -1;

  public ListitemTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three view slots: bindings[0] is the root LinearLayout, [1] the icon and [2] the title text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListitemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.icon.setTag(null);
    this.playlistLayout = (LinearLayout) bindings[0];
    this.playlistLayout.setTag(null);
    this.titleView = (AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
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
        // Replaces the flags rather than ORing them in, which is enough because 0x2 alone passes
        // every check in executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setTrack(TrackItem Track) {
    this.track = Track;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.cynotix.sdk.BR.track);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.cynotix.sdk.BR.track == variableId) {
            setTrack((TrackItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    // Snapshots and resets the flags under the lock, then works on the local copy, so a setTrack
    // arriving mid-run marks the binding dirty again instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int trackBgColourElseTrackColorElse = 0;
    boolean trackPlaying = false;
    boolean trackLoading = false;
    java.lang.String trackTitle = null;
    java.lang.String trackSubtitle = null;
    TrackItem track = this.track;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null track every value keeps its default: not playing, not loading, null title and
      // subtitle, so setVisible receives false and the title gets the track_title colour.
      if (track != null) {
        // read track.playing
        trackPlaying = track.isPlaying();
        // read track.loading
        trackLoading = track.isLoading();
        // read track.title
        trackTitle = track.getTitle();
        // read track.subtitle
        trackSubtitle = track.getSubtitle();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(trackPlaying) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read track.playing ? track_title_playing : track_title
        trackBgColourElseTrackColorElse = trackPlaying ? getColorFromResource(titleView, R.color.track_title_playing) : getColorFromResource(titleView, R.color.track_title);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        adapters.BindingAdapters.setVisible(this.icon, trackLoading);
        this.titleView.setTextColor(trackBgColourElseTrackColorElse);
        textbinding.TextBindings.setText(this.titleView, trackSubtitle, trackTitle);
    }
    // Only a full invalidation reaches here, for example the one made at construction; a plain
    // setTrack sets just 0x1, fails this test, and the selected state is not applied again.
    if ((dirtyFlags & 0x2L) != 0) {
        adapters.BindingAdapters.setSelected(this.titleView, true);
    }
  }
}

/*
 * Applies visible, items and viewState to the sheet video module: the container's visibility and
 * the adapter of itemList. No observables are registered, so changes arrive only through the
 * setters. Each setter sets a dirty bit and requests a rebind, and executeBindings then calls only
 * the adapters whose bits are set.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import items.MentionItem;

import java.util.List;

import router.MovieItems;

import player.PlayerViewModel;

import adapters.BindingAdapters;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

public class ViewSheetPlayerModuleVideoBindingImpl extends ViewSheetPlayerModuleVideoBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // divider and title text are found by ID at indices 2 and 3. container (0) and itemList (1)
    // are mapped by tag, which is why only those two have their tags cleared.
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.title_text, 3);
  }

  /**
   * Bits: 0x1 items, 0x4 visible, 0x8 viewState, 0x10 full rebind. invalidateAll in the
   * constructor replaces the initial -1.
   */
  private long mDirtyFlags = -1L;

  public ViewSheetPlayerModuleVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ViewSheetPlayerModuleVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.container.setTag(null);
    this.itemList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * There are no observable slots, so a field change never marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setVisible(Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }
  @Override
  public void setListener(MovieItems Listener) {
    this.listener = Listener;
  }
  @Override
  public void setItems(List<MentionItem> Items) {
    this.items = Items;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.items);
    super.requestRebind();
  }
  @Override
  public void setViewState(PlayerViewModel ViewState) {
    this.viewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BR.listener == variableId) {
            setListener((MovieItems) variable);
        } else if (BR.items == variableId) {
            setItems((List<MentionItem>) variable);
        } else if (BR.viewState == variableId) {
            setViewState((PlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copied and cleared under the lock, so a setter call during binding schedules another pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    List<MentionItem> items = this.items;
    Boolean visible = this.visible;
    PlayerViewModel viewState = this.viewState;
    // 0x19 means items, viewState or a full rebind. For example, after setViewState only the
    // adapter call runs, not the visibility call.
    long itemsDirty = 0x19L & dirtyFlags;

    // 0x14 means visible or a full rebind.
    if ((dirtyFlags & 0x14L) != 0) {
      BindingAdapters.bindVisibility(this.container, visible);
    }
    if (itemsDirty != 0) {
      BindingAdapters.bindAdapter(this.itemList, items, viewState, null, null, null, false, null);
    }
  }
}

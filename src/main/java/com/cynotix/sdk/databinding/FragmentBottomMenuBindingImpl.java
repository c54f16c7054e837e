/*
 * Keeps the bottom-menu RecyclerView in step with the view model's items. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes the
 * flags under the lock, rereads viewModel.items and re-registers as its observer in slot 0. It
 * then passes the current item to BindingAdapters.bindRecyclerView.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import bottommenu.BottomMenuViewModel;

import menu.BottomMenuItem;

import com.cynotix.sdk.BR;

public class FragmentBottomMenuBindingImpl extends FragmentBottomMenuBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits are 0x1 for an items change, 0x2 for a replaced view model and 0x4 for full invalidation.
   * Starting at -1 sets every bit, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  private final FrameLayout mboundView0;

  public FragmentBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two views are mapped: index 0 is the root FrameLayout and index 1 is the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the tags removes the markers that were used to locate the views during mapping.
    this.mboundView0.setTag(null);
    this.menuRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the items observable registered in executeBindings; no other slot exists
            // because the local field count is 1.
            return onChangeViewModel((androidx.databinding.ObservableField<BottomMenuItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(androidx.databinding.ObservableField<BottomMenuItem> ViewModel_items, int fieldId) {
    // Only a whole-object change is acted on; any other property id returns false and schedules
    // nothing.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }

  @Override
  public void setViewModel(BottomMenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    // The rebind is requested rather than run here, so bindings are applied in a later pass and
    // not inside this call.
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BottomMenuViewModel) variable);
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
        // Taking and clearing the flags inside the lock means a change arriving during binding
        // sets a fresh bit and triggers another pass, instead of being lost.
        mDirtyFlags = 0;
    }
    BottomMenuViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<BottomMenuItem> viewModelItems = null;
    BottomMenuItem viewModelItemsGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            // Registering null when the model or its items are absent drops the earlier listener,
            // so an old items object stops triggering rebinds.
            updateRegistration(0, viewModelItems);


            if (viewModelItems != null) {
                // read viewModel.items.get()
                viewModelItemsGet = viewModelItems.get();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Every dirty bit leads here; with a null view model or null items the adapter receives a
        // null item.
        BindingAdapters.bindRecyclerView(this.menuRecyclerView, null, viewModelItemsGet, null, null, null, false, null);
    }
  }
}

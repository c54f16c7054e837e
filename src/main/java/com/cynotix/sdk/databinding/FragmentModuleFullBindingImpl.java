/*
 * Binds the full module screen to a ModuleFullViewModel and a ModuleFullModel, driving the list,
 * the refresh container and the arrow clicks from observable state. There are ten local fields
 * 0–9: five nested shimmer bindings and five view model observables, each owning a dirty bit
 * 0x1–0x200. setModuleModel adds 0x400, setViewModel adds 0x800 and invalidateAll sets 0x1000.
 * Setters and change callbacks only set bits and request a rebind. executeBindings takes and
 * clears the bits, re-reads the affected observables, re-registers their listeners, updates the
 * views and then runs the nested shimmer bindings. Arrow clicks reach the view model through
 * ClickHandler ids 1 and 2.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import modules.ModuleItem;

import modulefull.ModuleFullViewModel;

import modulelist.ModuleFullModel;
import modulelist.RecyclerViewBindingAdapter;

import com.cynotix.screens.bottomplayer.BottomPlayerView;

import java.util.List;

import adapters.BindingAdapters;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import callback.ClickHandler;

public class FragmentModuleFullBindingImpl extends FragmentModuleFullBinding implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has 17 binding slots. Slot 2, the content layout, hosts five included shimmer
    // layouts, which mapBindings places in slots 5–9 as nested bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(2
        , new String[] {"view_full_module_item_shimmer", "view_full_module_item_shimmer", "view_full_module_item_shimmer", "view_full_module_item_shimmer", "view_full_module_item_shimmer"}
        , new int[] {5, 6, 7, 8, 9}
        , new int[] {R.layout.view_full_module_item_shimmer, R.layout.view_full_module_item_shimmer, R.layout.view_full_module_item_shimmer, R.layout.view_full_module_item_shimmer, R.layout.view_full_module_item_shimmer});
    sViewsWithIds = new SparseIntArray();
    // Views found by id rather than by binding tags, each paired with its slot in the bindings
    // array.
    sViewsWithIds.put(R.id.shimmerTop, 10);
    sViewsWithIds.put(R.id.placeholderOne, 11);
    sViewsWithIds.put(R.id.placeholderTwo, 12);
    sViewsWithIds.put(R.id.placeholderThree, 13);
    sViewsWithIds.put(R.id.placeholderFour, 14);
    sViewsWithIds.put(R.id.guideline, 15);
    sViewsWithIds.put(R.id.bottomPlayer, 16);
  }

  // views
  private final View.OnClickListener mCallback1;

  /**
   * Listener for the right arrow; its id 2 is the case that _internalCallbackOnClick maps to
   * onRightArrowClick.
   */
  private final View.OnClickListener mCallback2;

  // State
  private long mDirtyFlags = -1L;

  public FragmentModuleFullBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Builds the 17-slot array of views and nested bindings that the private constructor casts
    // into the fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentModuleFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 local fields match cases 0–9 in onFieldChange and the dirty bits 0x1–0x200.
    super(bindingComponent, root, 10
        , (ConstraintLayout) bindings[2]
        , (Guideline) bindings[15]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (BottomPlayerView) bindings[16]
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        , (View) bindings[10]
        , (ViewFullModuleItemShimmerBinding) bindings[9]
        , (View) bindings[11]
        , (View) bindings[12]
        , (View) bindings[13]
        , (View) bindings[14]
        , (ViewFullModuleItemShimmerBinding) bindings[5]
        , (ViewFullModuleItemShimmerBinding) bindings[6]
        , (ViewFullModuleItemShimmerBinding) bindings[7]
        , (ViewFullModuleItemShimmerBinding) bindings[8]
        );
    this.contentLayout.setTag(null);
    this.leftArrow.setTag(null);
    this.rightArrow.setTag(null);
    this.moduleList.setTag(null);
    this.refreshLayout.setTag(null);
    // Marks each shimmer binding as contained in this one, so it is rebound as part of this
    // binding's passes.
    setContainedBinding(this.shimmerItem0);
    setContainedBinding(this.shimmerItem1);
    setContainedBinding(this.shimmerItem2);
    setContainedBinding(this.shimmerItem3);
    setContainedBinding(this.shimmerItem4);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x1000 appears in every mask tested in executeBindings.
        mDirtyFlags = 0x1000L;
    }
    // The nested bindings are invalidated too, so a full rebind also redraws every shimmer item.
    shimmerItem1.invalidateAll();
    shimmerItem2.invalidateAll();
    shimmerItem3.invalidateAll();
    shimmerItem4.invalidateAll();
    shimmerItem0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any nested shimmer binding also counts, even when this binding's own bits
    // are all clear.
    if (shimmerItem1.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem2.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem3.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem4.hasPendingBindings()) {
        return true;
    }
    if (shimmerItem0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0, 2, 5, 6 and 8 are shimmer bindings and the rest are view model observables; an
    // unknown id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeShimmerItem1((ViewFullModuleItemShimmerBinding) object, fieldId);
      case 1 :
        return onChangeLoading((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeShimmerItem4((ViewFullModuleItemShimmerBinding) object, fieldId);
      case 3 :
        return onChangeEmpty((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeRetry((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeShimmerItem3((ViewFullModuleItemShimmerBinding) object, fieldId);
      case 6 :
        return onChangeShimmerItem2((ViewFullModuleItemShimmerBinding) object, fieldId);
      case 7 :
        return onChangeItems((ObservableField<List<ModuleItem>>) object, fieldId);
      case 8 :
        return onChangeShimmerItem0((ViewFullModuleItemShimmerBinding) object, fieldId);
      case 9 :
        return onChangeError((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShimmerItem1(ViewFullModuleItemShimmerBinding Shimmer, int fieldId) {
    // Only the whole-value change id marks the field dirty; any other property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmerItem4(ViewFullModuleItemShimmerBinding Shimmer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmpty(ObservableBoolean Empty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRetry(ObservableBoolean Retry, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmerItem3(ViewFullModuleItemShimmerBinding Shimmer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmerItem2(ViewFullModuleItemShimmerBinding Shimmer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(ObservableField<List<ModuleItem>> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmerItem0(ViewFullModuleItemShimmerBinding Shimmer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeError(ObservableBoolean Error, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setModuleModel(ModuleFullModel moduleModel) {
    // Bit 0x400 appears only in the masks 0x1e9a and 0x1c80. A new module model therefore re-reads
    // only the item list and re-runs setModuleItems.
    this.mModuleModel = moduleModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.moduleModel);
    super.requestRebind();
  }

  @Override
  public void setViewModel(ModuleFullViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x800 appears in every observable mask, so all five observables are re-read and
      // re-registered from the new model.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.moduleModel == variableId) {
            setModuleModel((ModuleFullModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ModuleFullViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change arriving during the view
      // updates sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModuleFullModel moduleModel = mModuleModel;
    ModuleFullViewModel viewModel = mViewModel;
    boolean viewModelRetryGetValue = false;
    boolean viewModelRetryNot = false;
    boolean viewModelLoadingGetValue = false;
    boolean viewModelEmptyGetValue = false;
    boolean viewModelErrorGetValue = false;
    List<ModuleItem> viewModelItemsGetValue = null;

    // 0x1e9a = 0x1000 | 0x800 | 0x400 | 0x200 | 0x80 | 0x10 | 0x8 | 0x2. The shimmer bits 0x1,
    // 0x4, 0x20, 0x40 and 0x100 are absent, so a shimmer-only change reads no observable and
    // updates no view here.
    if ((dirtyFlags & 0x1e9aL) != 0) {
        // For example, a loading change sets 0x2. That matches 0x1802 and no other block, so only
        // RecyclerViewBindingAdapter.setLoading runs below.
        if ((dirtyFlags & 0x1802L) != 0) {
            ObservableBoolean viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // updateRegistration moves the listener for field 1 onto the current observable; with
            // a null model the registration is dropped.
            updateRegistration(1, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGetValue = viewModelLoading.get();
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ObservableBoolean viewModelEmpty = viewModel != null ? viewModel.getEmpty() : null;
            updateRegistration(3, viewModelEmpty);
            if (viewModelEmpty != null) {
                viewModelEmptyGetValue = viewModelEmpty.get();
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ObservableBoolean viewModelRetry = viewModel != null ? viewModel.getRetry() : null;
            updateRegistration(4, viewModelRetry);
            if (viewModelRetry != null) {
                viewModelRetryGetValue = viewModelRetry.get();
            }
            // Derived from the same read, so the two visibility calls below always receive
            // opposite values.
            viewModelRetryNot = !viewModelRetryGetValue;
        }
        if ((dirtyFlags & 0x1c80L) != 0) {
            ObservableField<List<ModuleItem>> viewModelItems = viewModel != null ? viewModel.getItems() : null;
            updateRegistration(7, viewModelItems);
            if (viewModelItems != null) {
                viewModelItemsGetValue = viewModelItems.get();
            }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            ObservableBoolean viewModelError = viewModel != null ? viewModel.getError() : null;
            updateRegistration(9, viewModelError);
            if (viewModelError != null) {
                viewModelErrorGetValue = viewModelError.get();
            }
        }
    }
    if ((dirtyFlags & 0x1810L) != 0) {
        // the content layout and the list are shown alternately
        BindingAdapters.setVisible(this.contentLayout, viewModelRetryGetValue);
        BindingAdapters.setVisible(this.moduleList, viewModelRetryNot);
    }
    // The listeners are final and read mViewModel when clicked, so they are attached only on a
    // full rebind.
    if ((dirtyFlags & 0x1000L) != 0) {
        this.leftArrow.setOnClickListener(mCallback1);
        this.rightArrow.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
        RecyclerViewBindingAdapter.setLoading(this.moduleList, viewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x1c80L) != 0) {
        // This runs when the items, the module model, the view model or a full rebind is marked
        // dirty; the remaining adapter arguments are always null or false here.
        BindingAdapters.setModuleItems(this.moduleList, viewModelItemsGetValue, moduleModel, null, null, null, false, null);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
        // Error and empty state both target refreshLayout through separate adapters, each called
        // only when its own input was re-read.
        BindingAdapters.setRefreshError(this.refreshLayout, viewModelErrorGetValue);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
        BindingAdapters.setRefreshing(this.refreshLayout, viewModelEmptyGetValue);
    }
    // The nested passes run last and on every call, regardless of which bits this binding had set.
    ViewDataBinding.executeBindingsOn(shimmerItem1);
    ViewDataBinding.executeBindingsOn(shimmerItem2);
    ViewDataBinding.executeBindingsOn(shimmerItem3);
    ViewDataBinding.executeBindingsOn(shimmerItem4);
    ViewDataBinding.executeBindingsOn(shimmerItem0);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // The model is read once for the switch; with no model set, a click does nothing.
    ModuleFullViewModel viewModel = mViewModel;
    switch (sourceId) {
      case 1: {
        if (viewModel != null) {
            viewModel.onLeftArrowClick();
        }
        break;
      }
      case 2: {
        if (viewModel != null) {
            viewModel.onRightArrowClick();
        }
        break;
      }
    }
  }

}

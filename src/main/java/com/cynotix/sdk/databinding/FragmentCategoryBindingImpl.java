/*
 * Drives the category screen from a CategoryViewModel, plus CategoryData and CategoryInfo that are
 * set separately. Six observables of the model each own one bit in mDirtyFlags: loading, playing,
 * tracks, visible, items and selected. The three setters own three more bits and invalidateAll
 * owns the last; callbacks and setters only set bits and request a rebind. executeBindings takes
 * and clears the flags, rereads only the model values whose masks are hit, re-registers each
 * observable in its slot and pushes the results through BindingAdapters. Back and menu clicks come
 * back through onClick as ids 1 and 2 and call the model's previous and next handlers.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.BindingAdapters;

import callback.ClickHandler;

import category.CategoryViewModel;

import com.cynotix.screens.bottomplayer.BottomPlayerView;

import data.CategoryData;
import data.CategoryEntry;

import info.CategoryInfo;

import java.util.List;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import track.CategoryText;
import track.CategoryTrack;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views that have ids but no expressions: the constraint layout, guideline and bottom
   * player sit at indices 5, 6 and 7 of the eight mapped views.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 5);
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.bottomPlayer, 7);
  }

  /**
   * Bits are 0x1 loading, 0x2 playing, 0x4 tracks, 0x8 visible, 0x10 items, 0x20 selected, 0x40
   * categoryData, 0x80 categoryInfo, 0x100 view model and 0x200 full invalidation. The starting
   * value of -1 marks everything dirty before the first pass.
   */
  private long mDirtyFlags = -1L;

  /**
   * Built once in the constructor, and attached to a button only in a pass where the 0x200 bit is
   * set.
   */
  private final View.OnClickListener nextClickListener;

  private final View.OnClickListener previousClickListener;
  public FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 gives six observable slots, matching cases 0 to 5 of onFieldChange; mapped index 0 is
    // the SwipeRefreshLayout root.
    super(bindingComponent, root, 6
        , (ConstraintLayout) bindings[5]
        , (Guideline) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (BottomPlayerView) bindings[7]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.backButton.setTag(null);
    this.menuButton.setTag(null);
    this.categoryList.setTag(null);
    this.refreshLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.nextClickListener = new ClickHandler(this, 2);
    // The ids given to ClickHandler are the sourceId values that onClick switches on: 1 for
    // previous, 2 for next.
    this.previousClickListener = new ClickHandler(this, 1);
    // Runs last so that the first binding pass finds both listeners already built.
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
        // Only 0x200 is set, yet every mask in executeBindings includes it, so a full invalidation
        // refreshes every view.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot reports
    // no change.
    switch (localFieldId) {
        case 0 :
            return onChangeCategoryLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeCategoryPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeCategoryTracks((androidx.databinding.ObservableField<List<CategoryTrack>>) object, fieldId);
        case 3 :
            return onChangeCategoryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeCategoryItems((androidx.databinding.ObservableField<List<CategoryEntry>>) object, fieldId);
        case 5 :
            return onChangeCategorySelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCategoryLoading(androidx.databinding.ObservableBoolean CategoryViewModel_isLoading, int fieldId) {
    // As in the other onChange handlers, only a whole-object change marks the value dirty; other
    // property ids are ignored.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeCategoryPlaying(androidx.databinding.ObservableBoolean CategoryViewModel_isPlaying, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeCategoryTracks(androidx.databinding.ObservableField<List<CategoryTrack>> CategoryViewModel_tracks, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeCategoryVisible(androidx.databinding.ObservableBoolean CategoryViewModel_isVisible, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeCategoryItems(androidx.databinding.ObservableField<List<CategoryEntry>> CategoryViewModel_items, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeCategorySelected(androidx.databinding.ObservableBoolean CategoryViewModel_isSelected, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
    }
    return false;
  }

  @Override
  public void setCategoryData(CategoryData CategoryData) {
    this.mCategoryData = CategoryData;
    synchronized(this) {
        // Data and info are plain fields, not observables, so a change inside them reaches the
        // views only when the setter runs again or after invalidateAll.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.categoryData);
    super.requestRebind();
  }

  @Override
  public void setCategoryInfo(CategoryInfo CategoryInfo) {
    this.mCategoryInfo = CategoryInfo;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.categoryInfo);
    super.requestRebind();
  }

  @Override
  public void setCategoryViewModel(CategoryViewModel ViewModel) {
    this.mCategoryViewModel = ViewModel;
    synchronized(this) {
        // 0x100 is part of every mask, so replacing the model recomputes every model-derived view.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.categoryViewModel);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.categoryData == variableId) {
            setCategoryData((CategoryData) variable);
        } else if (BR.categoryInfo == variableId) {
            setCategoryInfo((CategoryInfo) variable);
        } else if (BR.categoryViewModel == variableId) {
            setCategoryViewModel((CategoryViewModel) variable);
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
        // Clearing under the lock lets changes that land during binding set new bits and schedule
        // another pass.
        mDirtyFlags = 0;
    }
    List<CategoryEntry> CategoryViewModelItemsGet = null;
    CategoryInfo categoryInfo = mCategoryInfo;
    CategoryText viewModelTitle = null;
    androidx.databinding.ObservableBoolean CategoryViewModelIsLoading = null;
    boolean CategoryViewModelIsLoadingGet = false;
    List<CategoryTrack> CategoryViewModelTracksGet = null;
    boolean CategoryViewModelIsPlayingGet = false;
    androidx.databinding.ObservableField<List<CategoryTrack>> CategoryViewModelTracks = null;
    androidx.databinding.ObservableBoolean CategoryViewModelIsVisible = null;
    CategoryData categoryData = mCategoryData;
    androidx.databinding.ObservableBoolean CategoryViewModelIsPlaying = null;
    String viewModelTitleGetText = null;
    boolean CategoryViewModelIsSelectedGet = false;
    androidx.databinding.ObservableBoolean CategoryViewModelIsSelected = null;
    CategoryViewModel viewModel = mCategoryViewModel;
    boolean CategoryViewModelIsVisibleGet = false;
    androidx.databinding.ObservableField<List<CategoryEntry>> CategoryViewModelItems = null;

    // 0x3ff covers all ten bits; when none is set, no value is read and no view is touched.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // The title has no observable of its own, so it is reread only when the view model is
        // replaced or everything is invalidated (0x300).
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read CategoryViewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                if (viewModelTitle != null) {
                    // read CategoryViewModel.title.text
                    viewModelTitleGetText = viewModelTitle.getText();
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read CategoryViewModel.isLoading
                    CategoryViewModelIsLoading = viewModel.isLoading();
                }
                // Registering a possibly null observable in slot 0 replaces the previous
                // registration, so a model that was swapped out stops causing rebinds.
                updateRegistration(0, CategoryViewModelIsLoading);


                if (CategoryViewModelIsLoading != null) {
                    // read CategoryViewModel.isLoading.get()
                    CategoryViewModelIsLoadingGet = CategoryViewModelIsLoading.get();
                }
        }
        // Playing, tracks and items feed one adapter call, so any of their bits, or a change of
        // data or info, reloads all three together. For example, flags 0x40 give 0x40 & 0x3d6 =
        // 0x40, which is nonzero.
        if ((dirtyFlags & 0x3d6L) != 0) {

                if (viewModel != null) {
                    // read CategoryViewModel.isPlaying, CategoryViewModel.tracks and CategoryViewModel.items
                    CategoryViewModelIsPlaying = viewModel.isPlaying();
                    CategoryViewModelTracks = viewModel.getTracks();
                    CategoryViewModelItems = viewModel.getItems();
                }
                updateRegistration(1, CategoryViewModelIsPlaying);
                updateRegistration(2, CategoryViewModelTracks);
                updateRegistration(4, CategoryViewModelItems);


                if (CategoryViewModelIsPlaying != null) {
                    // read CategoryViewModel.isPlaying.get()
                    CategoryViewModelIsPlayingGet = CategoryViewModelIsPlaying.get();
                }
                if (CategoryViewModelTracks != null) {
                    // read CategoryViewModel.tracks.get()
                    CategoryViewModelTracksGet = CategoryViewModelTracks.get();
                }
                if (CategoryViewModelItems != null) {
                    // read CategoryViewModel.items.get()
                    CategoryViewModelItemsGet = CategoryViewModelItems.get();
                }
        }
        // If the view model or its observable is null the value stays false, and the inversion
        // that follows then passes true to setHidden.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read CategoryViewModel.isVisible
                    CategoryViewModelIsVisible = viewModel.isVisible();
                }
                updateRegistration(3, CategoryViewModelIsVisible);


                if (CategoryViewModelIsVisible != null) {
                    // read CategoryViewModel.isVisible.get()
                    CategoryViewModelIsVisibleGet = CategoryViewModelIsVisible.get();
                }


                // read !CategoryViewModel.isVisible.get()
                CategoryViewModelIsVisibleGet = !CategoryViewModelIsVisibleGet;
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read CategoryViewModel.isSelected
                    CategoryViewModelIsSelected = viewModel.isSelected();
                }
                updateRegistration(5, CategoryViewModelIsSelected);


                if (CategoryViewModelIsSelected != null) {
                    // read CategoryViewModel.isSelected.get()
                    CategoryViewModelIsSelectedGet = CategoryViewModelIsSelected.get();
                }
        }
    }
    // Listeners never change, so they are attached only on full invalidation.
    if ((dirtyFlags & 0x200L) != 0) {

        this.backButton.setOnClickListener(this.previousClickListener);
        this.menuButton.setOnClickListener(this.nextClickListener);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        BindingAdapters.setHidden(this.categoryList, CategoryViewModelIsVisibleGet);
    }
    if ((dirtyFlags & 0x3d6L) != 0) {

        // The last two arguments are always false and null; the other values come from this pass
        // and are null or false when the model is absent.
        BindingAdapters.bindRecyclerView(this.categoryList, CategoryViewModelTracksGet, categoryInfo, CategoryViewModelIsPlayingGet, categoryData, CategoryViewModelItemsGet, false, null);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        BindingAdapters.setRefreshEnabled(this.refreshLayout, CategoryViewModelIsSelectedGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // Each refresh-layout adapter follows its own bit, so a change to isLoading alone leaves
        // the refresh-enabled state untouched.
        BindingAdapters.setRefreshing(this.refreshLayout, CategoryViewModelIsLoadingGet);
    }
    if ((dirtyFlags & 0x300L) != 0) {

        BindingAdapters.setTitleText(this.titleText, viewModelTitleGetText);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // With no view model set, either click is dropped without effect.
    if (sourceId == 1) {
      CategoryViewModel viewModel = mCategoryViewModel;

      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
          viewModel.onPreviousClick();
      }
    }
    else if (sourceId == 2) {
      CategoryViewModel viewModel = mCategoryViewModel;

      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
          viewModel.onNextClick();
      }
    }
  }
}

/*
 * Declares the views and bindable variables for the sheet player video module layout. Its static
 * entry points create or attach a binding through ViewDataBinding using
 * R.layout.view_sheet_player_module_video. The overloads without a component argument use
 * DataBindingUtil's default component. ViewSheetPlayerModuleVideoBindingImpl supplies the views
 * and implements the four setters.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import items.MentionItem;

import java.util.List;

import router.MovieItems;

import player.PlayerViewModel;

import com.cynotix.sdk.R;

public abstract class ViewSheetPlayerModuleVideoBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final View divider;

  public final RecyclerView itemList;

  public final TextView titleText;

  /**
   * A boxed Boolean, so null can reach the visibility adapter.
   */
  protected Boolean visible;

  protected MovieItems listener;

  /**
   * The entries shown in itemList; they are handed to the list adapter together with viewState.
   */
  protected List<MentionItem> items;

  protected PlayerViewModel viewState;

  /**
   * The implementation passes 0 for _localFieldCount, because none of these variables is observed
   * for changes.
   */
  protected ViewSheetPlayerModuleVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View divider, RecyclerView itemList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setListener(MovieItems listener);

  public abstract void setItems(List<MentionItem> items);

  public abstract void setViewState(PlayerViewModel viewState);

  public static ViewSheetPlayerModuleVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSheetPlayerModuleVideoBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment, so the root carries no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_sheet_player_module_video, null, false, component);
  }

  public static ViewSheetPlayerModuleVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSheetPlayerModuleVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_sheet_player_module_video, parent, attachToParent, component);
  }

  public static ViewSheetPlayerModuleVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSheetPlayerModuleVideoBinding bind(View view,
      Object component) {
    // Binds an already inflated view, which must come from view_sheet_player_module_video for the
    // cast to hold.
    return (ViewSheetPlayerModuleVideoBinding)ViewDataBinding.bind(component, view, R.layout.view_sheet_player_module_video);
  }
}

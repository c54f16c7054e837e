/*
 * Binds the order status info screen's layout, whose root is a RelativeLayout, to seven typed
 * fields. inflate creates the tree and hands it to bind, which finds each child by id in field
 * order and builds the holder only once all of them are present. The first missing id stops bind
 * with an exception carrying that id's resource name, so every public field is non-null.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderStatusInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonChangeOrder;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so the only way in is bind, after every view has been checked.
   */
  private FragmentOrderStatusInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonChangeOrder, @NonNull Button buttonConfirm,
      @NonNull LinearLayout llDetails, @NonNull FrameLayout progress,
      @NonNull RecyclerView rvDetails, @NonNull RecyclerView rvInfo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonChangeOrder = buttonChangeOrder;
    this.buttonConfirm = buttonConfirm;
    this.llDetails = llDetails;
    this.progress = progress;
    this.rvDetails = rvDetails;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so the returned view is the layout's own root rather than parent. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_order_status_info, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id left at that lookup's value. For example, if
    // rvDetails is missing, llDetails and progress were already found, id equals R.id.rvDetails,
    // and the throw below names it.
    missingId: {
      id = R.id.buttonChangeOrder;
      Button buttonChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeOrder == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      // rvDetails and rvInfo are both RecyclerViews and sit next to each other in the constructor
      // call, so swapping them there would still compile.
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentOrderStatusInfoBinding((RelativeLayout) rootView, buttonChangeOrder,
          buttonConfirm, llDetails, progress, rvDetails, rvInfo, toolbar);
    }
    // Reached only by a break from the block above. id still holds the value of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

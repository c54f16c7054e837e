/*
 * Gives typed access to the order status screen's views. Both inflate methods end in bind, which
 * looks up each required child of the tree by id, in field order, and passes them all to the
 * private constructor, which stores them in final fields. Because every instance goes through the
 * same lookup, a binding never holds a null field: the first missing view stops the lookup with an
 * exception naming its id. getRoot returns the tree's top RelativeLayout so a fragment can display
 * it.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderStatusBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It is private and reached only through getRoot, which
   * returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a view found under rootView by its matching id. bind fills all of
   * them or throws, so none is null once an instance exists.
   */
  @NonNull
  public final Button buttonChangeOrder;

  @NonNull
  public final Button buttonReDeliver;

  @NonNull
  public final Button buttonReRegister;

  @NonNull
  public final Button buttonStatusInfo;

  @NonNull
  public final ImageView callCourierButton;

  @NonNull
  public final CardView courierInfoContainer;

  @NonNull
  public final ImageView courierIv;

  @NonNull
  public final TextView courierJobSeparatorTv;

  @NonNull
  public final TextView courierJobTv;

  @NonNull
  public final TextView courierNameTv;

  @NonNull
  public final TextView deliveryStatusTv;

  @NonNull
  public final FrameLayout endIconContainer;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView orderDeliveredIv;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressStatus;

  @NonNull
  public final SwipeRefreshLayout slLoader;

  @NonNull
  public final Button startActivationButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument for null. Here the arguments are only stored.
   */
  private FragmentOrderStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonChangeOrder, @NonNull Button buttonReDeliver,
      @NonNull Button buttonReRegister, @NonNull Button buttonStatusInfo,
      @NonNull ImageView callCourierButton, @NonNull CardView courierInfoContainer,
      @NonNull ImageView courierIv, @NonNull TextView courierJobSeparatorTv,
      @NonNull TextView courierJobTv, @NonNull TextView courierNameTv,
      @NonNull TextView deliveryStatusTv, @NonNull FrameLayout endIconContainer,
      @NonNull ImageView imageStatus, @NonNull ImageView orderDeliveredIv,
      @NonNull FrameLayout progress, @NonNull ProgressBar progressStatus,
      @NonNull SwipeRefreshLayout slLoader, @NonNull Button startActivationButton,
      @NonNull Toolbar toolbar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.buttonChangeOrder = buttonChangeOrder;
    this.buttonReDeliver = buttonReDeliver;
    this.buttonReRegister = buttonReRegister;
    this.buttonStatusInfo = buttonStatusInfo;
    this.callCourierButton = callCourierButton;
    this.courierInfoContainer = courierInfoContainer;
    this.courierIv = courierIv;
    this.courierJobSeparatorTv = courierJobSeparatorTv;
    this.courierJobTv = courierJobTv;
    this.courierNameTv = courierNameTv;
    this.deliveryStatusTv = deliveryStatusTv;
    this.endIconContainer = endIconContainer;
    this.imageStatus = imageStatus;
    this.orderDeliveredIv = orderDeliveredIv;
    this.progress = progress;
    this.progressStatus = progressStatus;
    this.slLoader = slLoader;
    this.startActivationButton = startActivationButton;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
  }

  /**
   * This narrows ViewBinding's View return type to RelativeLayout, which is the type bind cast the
   * root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params. Attaching is always
   * false there, because with true the inflater would return parent instead of the layout's own
   * root, and bind needs that root.
   */
  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
    // Attaching is done by hand after inflation. parent is dereferenced here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id throws here instead of returning.
    return bind(root);
  }

  /**
   * Works on any view tree shaped like this layout, for example one a fragment has already
   * inflated, not only on trees from inflate.
   */
  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null, which skips the return. The
    // checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.buttonChangeOrder;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The generic result is cast to the local's type, so a view of another class under this
      // id throws ClassCastException at this assignment.
      Button buttonChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeOrder == null) {
        break missingId;
      }

      id = R.id.buttonReDeliver;
      Button buttonReDeliver = ViewBindings.findChildViewById(rootView, id);
      if (buttonReDeliver == null) {
        break missingId;
      }

      id = R.id.buttonReRegister;
      Button buttonReRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonReRegister == null) {
        break missingId;
      }

      id = R.id.buttonStatusInfo;
      Button buttonStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatusInfo == null) {
        break missingId;
      }

      id = R.id.callCourierButton;
      ImageView callCourierButton = ViewBindings.findChildViewById(rootView, id);
      if (callCourierButton == null) {
        break missingId;
      }

      id = R.id.courierInfoContainer;
      CardView courierInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (courierInfoContainer == null) {
        break missingId;
      }

      id = R.id.courierIv;
      ImageView courierIv = ViewBindings.findChildViewById(rootView, id);
      if (courierIv == null) {
        break missingId;
      }

      id = R.id.courierJobSeparatorTv;
      TextView courierJobSeparatorTv = ViewBindings.findChildViewById(rootView, id);
      if (courierJobSeparatorTv == null) {
        break missingId;
      }

      id = R.id.courierJobTv;
      TextView courierJobTv = ViewBindings.findChildViewById(rootView, id);
      if (courierJobTv == null) {
        break missingId;
      }

      id = R.id.courierNameTv;
      TextView courierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (courierNameTv == null) {
        break missingId;
      }

      id = R.id.deliveryStatusTv;
      TextView deliveryStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusTv == null) {
        break missingId;
      }

      id = R.id.endIconContainer;
      FrameLayout endIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (endIconContainer == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.orderDeliveredIv;
      ImageView orderDeliveredIv = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveredIv == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressStatus;
      ProgressBar progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.slLoader;
      SwipeRefreshLayout slLoader = ViewBindings.findChildViewById(rootView, id);
      if (slLoader == null) {
        break missingId;
      }

      id = R.id.startActivationButton;
      Button startActivationButton = ViewBindings.findChildViewById(rootView, id);
      if (startActivationButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentOrderStatusBinding((RelativeLayout) rootView, buttonChangeOrder,
          buttonReDeliver, buttonReRegister, buttonStatusInfo, callCourierButton,
          courierInfoContainer, courierIv, courierJobSeparatorTv, courierJobTv, courierNameTv,
          deliveryStatusTv, endIconContainer, imageStatus, orderDeliveredIv, progress,
          progressStatus, slLoader, startActivationButton, toolbar, tvStatus);
    }
    // Reached only through a break. id then holds the failed lookup's id, which getResourceName
    // turns into a package:type/entry string. For example, if buttonReDeliver is absent, id was
    // set to R.id.buttonReDeliver just before the break and its name ends up in the message. This
    // local shares a name with the label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the missing view can be
    // found without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

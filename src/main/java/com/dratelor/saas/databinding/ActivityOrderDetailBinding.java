/*
 * Holds typed references to the views of the order detail layout, so an activity can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate overloads, which
 * inflate R.layout.activity_order_detail and pass the root to bind, or calls bind directly on a
 * tree that is already inflated. bind resolves each required child by id in a fixed order and
 * builds the object only when every lookup succeeds; otherwise it throws. All fields are final, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final RelativeLayout rlToPay;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvOrderCancelReason;

  @NonNull
  public final TextView tvOrderCancelTime;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderDeviceSn;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTotalAmount;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderUpdateTime;

  @NonNull
  public final TextView tvStorageType;

  @NonNull
  public final TextView tvToPay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before passing it here.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderStatus,
      @NonNull LinearLayout llOrderType, @NonNull RelativeLayout rlToPay,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvOrderCancelReason,
      @NonNull TextView tvOrderCancelTime, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderDeviceSn, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTotalAmount,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderUpdateTime,
      @NonNull TextView tvStorageType, @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.llOrderType = llOrderType;
    this.rlToPay = rlToPay;
    this.titleBar = titleBar;
    this.tvOrderCancelReason = tvOrderCancelReason;
    this.tvOrderCancelTime = tvOrderCancelTime;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderDeviceSn = tvOrderDeviceSn;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTotalAmount = tvOrderTotalAmount;
    this.tvOrderType = tvOrderType;
    this.tvOrderUpdateTime = tvOrderUpdateTime;
    this.tvStorageType = tvStorageType;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can build layout
    // params from it; attachToRoot stays false so that inflate returns the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path below.
    missingId: {
      id = R.id.iv_order_status;
      // Lookups run in field order, so if several views are absent, only the first one in this
      // order is reported.
      ImageView ivOrderStatus = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.rl_to_pay;
      RelativeLayout rlToPay = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlToPay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_reason;
      TextView tvOrderCancelReason = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOrderCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_time;
      TextView tvOrderCancelTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOrderCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_device_sn;
      TextView tvOrderDeviceSn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOrderDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_total_amount;
      TextView tvOrderTotalAmount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_order_update_time;
      TextView tvOrderUpdateTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOrderUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_storage_type;
      TextView tvStorageType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStorageType == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvToPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, ivOrderStatus, llOrderType,
          rlToPay, titleBar, tvOrderCancelReason, tvOrderCancelTime, tvOrderCreateTime,
          tvOrderDeviceSn, tvOrderNumber, tvOrderStatus, tvOrderTotalAmount, tvOrderType,
          tvOrderUpdateTime, tvStorageType, tvToPay);
    }
    // Turns the numeric id into its full resource name, such as com.dratelor.saas:id/tv_to_pay, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

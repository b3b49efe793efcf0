/*
 * Binds the item_my_order_view layout, whose root is a LinearLayout, to seven typed child view
 * fields. The inflate methods inflate the layout and pass the root on to bind, while bind alone
 * resolves the children by id and calls the private constructor, so an instance exists only when
 * every child was found. The lookup order decides which id is reported when several views are
 * absent: it is the first absent one in the sequence from rl_item_to_pay to tv_item_to_pay.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemMyOrderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItemToPay;

  @NonNull
  public final TextView tvItemOrderStatus;

  @NonNull
  public final TextView tvItemOrderTime;

  @NonNull
  public final TextView tvItemOrderTotalAmount;

  @NonNull
  public final TextView tvItemOrderType;

  @NonNull
  public final TextView tvItemStorageType;

  @NonNull
  public final TextView tvItemToPay;

  /**
   * Only bind calls this, after checking that every argument is non-null; the fields are final and
   * never reassigned.
   */
  private ItemMyOrderViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlItemToPay, @NonNull TextView tvItemOrderStatus,
      @NonNull TextView tvItemOrderTime, @NonNull TextView tvItemOrderTotalAmount,
      @NonNull TextView tvItemOrderType, @NonNull TextView tvItemStorageType,
      @NonNull TextView tvItemToPay) {
    this.rootView = rootView;
    this.rlItemToPay = rlItemToPay;
    this.tvItemOrderStatus = tvItemOrderStatus;
    this.tvItemOrderTime = tvItemOrderTime;
    this.tvItemOrderTotalAmount = tvItemOrderTotalAmount;
    this.tvItemOrderType = tvItemOrderType;
    this.tvItemStorageType = tvItemStorageType;
    this.tvItemToPay = tvItemToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, which inflates the layout detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the third argument stays false, so the explicit
    // addView below is the only attach.
    View root = inflater.inflate(R.layout.item_my_order_view, parent, false);
    // A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.rl_item_to_pay;
      RelativeLayout rlItemToPay = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlItemToPay == null) {
        break missingId;
      }

      id = R.id.tv_item_order_status;
      TextView tvItemOrderStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_order_time;
      TextView tvItemOrderTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_item_order_total_amount;
      TextView tvItemOrderTotalAmount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_order_type;
      TextView tvItemOrderType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemOrderType == null) {
        break missingId;
      }

      id = R.id.tv_item_storage_type;
      TextView tvItemStorageType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemStorageType == null) {
        break missingId;
      }

      id = R.id.tv_item_to_pay;
      TextView tvItemToPay = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemToPay == null) {
        break missingId;
      }

      return new ItemMyOrderViewBinding((LinearLayout) rootView, rlItemToPay, tvItemOrderStatus,
          tvItemOrderTime, tvItemOrderTotalAmount, tvItemOrderType, tvItemStorageType, tvItemToPay);
    }
    // Converts id to its resource name for the exception message; for example, if only
    // tv_item_to_pay is absent, the six earlier lookups pass and the message names tv_item_to_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the pay-failed layout into final fields along an inflate-then-bind path.
 * inflate loads R.layout.activity_pay_failed, attaches it by hand if asked, and hands the root to
 * bind, which looks up six children by id. A missing child stops binding with a
 * NullPointerException that names that id, so a returned instance has every field set.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityPayFailedBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts its argument to that class; it is exposed through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvPayFailedAmount;

  @NonNull
  public final TextView tvPayFailedOrderNumber;

  @NonNull
  public final TextView tvPayFailedPayAgain;

  @NonNull
  public final TextView tvPayFailedStorageName;

  @NonNull
  public final TextView tvPayFailedToMyOrders;

  private ActivityPayFailedBinding(@NonNull RelativeLayout rootView, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvPayFailedAmount, @NonNull TextView tvPayFailedOrderNumber,
      @NonNull TextView tvPayFailedPayAgain, @NonNull TextView tvPayFailedStorageName,
      @NonNull TextView tvPayFailedToMyOrders) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvPayFailedAmount = tvPayFailedAmount;
    this.tvPayFailedOrderNumber = tvPayFailedOrderNumber;
    this.tvPayFailedPayAgain = tvPayFailedPayAgain;
    this.tvPayFailedStorageName = tvPayFailedStorageName;
    this.tvPayFailedToMyOrders = tvPayFailedToMyOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the inflated view keeps no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is returned; any attaching happens just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailedBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the lookup that failed, and the code after the
    // block reports it.
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pay_failed_amount;
      TextView tvPayFailedAmount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPayFailedAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_failed_order_number;
      TextView tvPayFailedOrderNumber = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPayFailedOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_failed_pay_again;
      TextView tvPayFailedPayAgain = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPayFailedPayAgain == null) {
        break missingId;
      }

      id = R.id.tv_pay_failed_storageName;
      TextView tvPayFailedStorageName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPayFailedStorageName == null) {
        break missingId;
      }

      id = R.id.tv_pay_failed_to_my_orders;
      TextView tvPayFailedToMyOrders = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPayFailedToMyOrders == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when bind receives a root of another
      // type, even after all six lookups have succeeded.
      return new ActivityPayFailedBinding((RelativeLayout) rootView, titleBar, tvPayFailedAmount,
          tvPayFailedOrderNumber, tvPayFailedPayAgain, tvPayFailedStorageName, tvPayFailedToMyOrders);
    }
    // getResourceName yields the package-qualified name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

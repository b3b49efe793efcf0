/*
 * Binds the activity_my_orders layout, rooted at a LinearLayout, to four views: a
 * SmartRefreshLayout with its ClassicsHeader, a RecyclerView and the title bar. inflate produces
 * the tree and passes it to bind, which looks up the four ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;


public final class ActivityMyOrdersBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the SmartRefreshLayout library's ClassicsHeader, so the view with id
   * clh_srl_refresh_view must be that class for the cast in bind to pass.
   */
  @NonNull
  public final ClassicsHeader clhSrlRefreshView;

  @NonNull
  public final RecyclerView rvMyOrderList;

  @NonNull
  public final SmartRefreshLayout srlMyOrders;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityMyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader clhSrlRefreshView, @NonNull RecyclerView rvMyOrderList,
      @NonNull SmartRefreshLayout srlMyOrders, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.clhSrlRefreshView = clhSrlRefreshView;
    this.rvMyOrderList = rvMyOrderList;
    this.srlMyOrders = srlMyOrders;
    this.titleBar = titleBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error path below with id still set to the view that was
    // missing. For example, a layout lacking rv_my_order_list stops at the second lookup and
    // reports that id.
    missingId: {
      id = R.id.clh_srl_refresh_view;
      ClassicsHeader clhSrlRefreshView = (ClassicsHeader) ViewFinder.findChildViewById(id, rootView);
      if (clhSrlRefreshView == null) {
        break missingId;
      }

      id = R.id.rv_my_order_list;
      RecyclerView rvMyOrderList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvMyOrderList == null) {
        break missingId;
      }

      id = R.id.srl_my_orders;
      SmartRefreshLayout srlMyOrders = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (srlMyOrders == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMyOrdersBinding((LinearLayout) rootView, clhSrlRefreshView, rvMyOrderList,
          srlMyOrders, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the activity_cloud_list layout, whose root is a RelativeLayout, onto a binding with six
 * required child views. Callers use either inflate overload or call bind on an existing tree. bind
 * queries each id through ViewFinder in a fixed order and aborts at the first view it cannot find.
 * When all six are found, they are passed with the root into the private constructor and exposed
 * as public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityCloudListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCloudBottom;

  @NonNull
  public final RecyclerView recycleCloudList;

  @NonNull
  public final SwipeRefreshLayout swipeCloudList;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCloudListBuy;

  @NonNull
  public final TextView tvCloudListPrice;

  private ActivityCloudListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCloudBottom, @NonNull RecyclerView recycleCloudList,
      @NonNull SwipeRefreshLayout swipeCloudList, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCloudListBuy, @NonNull TextView tvCloudListPrice) {
    // Only bind reaches this constructor, and only after all six lookups succeed, so each field
    // refers to a live view inside rootView.
    this.rootView = rootView;
    this.llCloudBottom = llCloudBottom;
    this.recycleCloudList = recycleCloudList;
    this.swipeCloudList = swipeCloudList;
    this.titleBar = titleBar;
    this.tvCloudListBuy = tvCloudListBuy;
    this.tvCloudListPrice = tvCloudListPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the layout root inflates without parent-derived layout params and
    // stays detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so passing parent only shapes the root's layout params. A
    // true attachToParent is honoured by the explicit addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.ll_cloud_bottom;
      LinearLayout llCloudBottom = ViewFinder.findChildViewById(id, rootView);
      if (llCloudBottom == null) {
        break missingId;
      }

      id = R.id.recycle_cloud_list;
      RecyclerView recycleCloudList = ViewFinder.findChildViewById(id, rootView);
      if (recycleCloudList == null) {
        break missingId;
      }

      id = R.id.swipe_cloud_list;
      SwipeRefreshLayout swipeCloudList = ViewFinder.findChildViewById(id, rootView);
      if (swipeCloudList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cloud_list_buy;
      TextView tvCloudListBuy = ViewFinder.findChildViewById(id, rootView);
      if (tvCloudListBuy == null) {
        break missingId;
      }

      id = R.id.tv_cloud_list_price;
      TextView tvCloudListPrice = ViewFinder.findChildViewById(id, rootView);
      if (tvCloudListPrice == null) {
        break missingId;
      }

      // The downcast requires the inflated root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new ActivityCloudListBinding((RelativeLayout) rootView, llCloudBottom, recycleCloudList,
          swipeCloudList, titleBar, tvCloudListBuy, tvCloudListPrice);
    }
    // For example, if every view up to tv_cloud_list_buy is present but tv_cloud_list_price is
    // absent, id still holds R.id.tv_cloud_list_price and the message carries its full resource
    // name. getResourceName throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

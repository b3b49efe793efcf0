/*
 * Wraps the activity_device_cloud layout so callers get typed references to its thirteen required
 * child views and its RelativeLayout root. inflate builds the view tree and hands it to bind, and
 * bind can also be called on a tree that already exists. bind looks up each child in a fixed order
 * and throws at the first one that is absent. The private constructor therefore only runs once
 * every view has been found, and no field ever holds null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceCloudBinding {
  /**
   * getRoot returns this with its concrete RelativeLayout type, which bind guarantees by casting
   * before construction.
   */
  private final RelativeLayout rootView;

  public final ImageView ivSwitchExpand;

  public final LinearLayout llDeviceCloud;

  public final RecyclerView recycleDeviceCloud;

  public final RecyclerView recycleDeviceCloudPower;

  public final RelativeLayout rlDeviceCloudEmpty;

  public final RelativeLayout rlDeviceCloudEmptyView;

  public final SwipeRefreshLayout swipeDeviceCloud;

  public final MyTitleBar titleBar;

  public final TextView tvDeviceCloudOpen;

  public final TextView tvItemDeviceCloudEmptyDeviceName;

  public final TextView tvItemDeviceCloudStatus;

  public final TextView tvStartUnbindingStorage;

  public final TextView tvStartUnbindingStorageTwo;

  private ActivityDeviceCloudBinding(RelativeLayout rootView, ImageView ivSwitchExpand,
      LinearLayout llDeviceCloud, RecyclerView recycleDeviceCloud,
      RecyclerView recycleDeviceCloudPower, RelativeLayout rlDeviceCloudEmpty,
      RelativeLayout rlDeviceCloudEmptyView, SwipeRefreshLayout swipeDeviceCloud,
      MyTitleBar titleBar, TextView tvDeviceCloudOpen, TextView tvItemDeviceCloudEmptyDeviceName,
      TextView tvItemDeviceCloudStatus, TextView tvStartUnbindingStorage,
      TextView tvStartUnbindingStorageTwo) {
    this.rootView = rootView;
    this.ivSwitchExpand = ivSwitchExpand;
    this.llDeviceCloud = llDeviceCloud;
    this.recycleDeviceCloud = recycleDeviceCloud;
    this.recycleDeviceCloudPower = recycleDeviceCloudPower;
    this.rlDeviceCloudEmpty = rlDeviceCloudEmpty;
    this.rlDeviceCloudEmptyView = rlDeviceCloudEmptyView;
    this.swipeDeviceCloud = swipeDeviceCloud;
    this.titleBar = titleBar;
    this.tvDeviceCloudOpen = tvDeviceCloudOpen;
    this.tvItemDeviceCloudEmptyDeviceName = tvItemDeviceCloudEmptyDeviceName;
    this.tvItemDeviceCloudStatus = tvItemDeviceCloudStatus;
    this.tvStartUnbindingStorage = tvStartUnbindingStorage;
    this.tvStartUnbindingStorageTwo = tvStartUnbindingStorageTwo;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a parent and is not
   * attached anywhere.
   */
  public static ActivityDeviceCloudBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceCloudBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with true would
    // return parent rather than the layout root that bind needs; parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_device_cloud, parent, false);
    // Attaching happens by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeviceCloudBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and falling to the
    // error path below; the label and the later String may share a name because labels have their
    // own namespace.
    missingId: {
      id = R.id.iv_switch_expand;
      ImageView ivSwitchExpand = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSwitchExpand == null) {
        break missingId;
      }

      id = R.id.ll_device_cloud;
      LinearLayout llDeviceCloud = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      // Example: if iv_switch_expand is found but ll_device_cloud is not, id is
      // R.id.ll_device_cloud when this break runs, and the exception names that entry.
      if (llDeviceCloud == null) {
        break missingId;
      }

      id = R.id.recycle_device_cloud;
      RecyclerView recycleDeviceCloud = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleDeviceCloud == null) {
        break missingId;
      }

      id = R.id.recycle_device_cloud_power;
      RecyclerView recycleDeviceCloudPower =
          (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleDeviceCloudPower == null) {
        break missingId;
      }

      id = R.id.rl_device_cloud_empty;
      RelativeLayout rlDeviceCloudEmpty = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlDeviceCloudEmpty == null) {
        break missingId;
      }

      id = R.id.rl_device_cloud_empty_view;
      RelativeLayout rlDeviceCloudEmptyView =
          (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlDeviceCloudEmptyView == null) {
        break missingId;
      }

      id = R.id.swipe_device_cloud;
      SwipeRefreshLayout swipeDeviceCloud =
          (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeDeviceCloud == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_cloud_open;
      TextView tvDeviceCloudOpen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceCloudOpen == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_empty_device_name;
      TextView tvItemDeviceCloudEmptyDeviceName =
          (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudEmptyDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_status;
      TextView tvItemDeviceCloudStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_unbinding_storage;
      TextView tvStartUnbindingStorage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStartUnbindingStorage == null) {
        break missingId;
      }

      id = R.id.tv_start_unbinding_storage_two;
      TextView tvStartUnbindingStorageTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStartUnbindingStorageTwo == null) {
        break missingId;
      }

      // The root cast is unchecked, so a tree whose root is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view error.
      return new ActivityDeviceCloudBinding((RelativeLayout) rootView, ivSwitchExpand,
          llDeviceCloud, recycleDeviceCloud, recycleDeviceCloudPower, rlDeviceCloudEmpty,
          rlDeviceCloudEmptyView, swipeDeviceCloud, titleBar, tvDeviceCloudOpen,
          tvItemDeviceCloudEmptyDeviceName, tvItemDeviceCloudStatus, tvStartUnbindingStorage,
          tvStartUnbindingStorageTwo);
    }
    // Resources.getResourceName turns the int id into its package:type/entry form; an id with no
    // resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

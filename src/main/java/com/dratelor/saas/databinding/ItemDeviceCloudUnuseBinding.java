/*
 * Binds the item_device_cloud_unuse layout, a RelativeLayout root holding five text views, to
 * public final fields. inflate produces the root and delegates to bind. bind resolves each child
 * by id in declaration order and passes them all to the private constructor, so an instance exists
 * only when the layout contains every view. Several ids, such as the name, status and end-date
 * ids, also appear in the item_device_cloud binding, but each binding searches only from the root
 * it is given.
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

import views.ViewFinder;


public final class ItemDeviceCloudUnuseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemDeviceCloudEndDate;

  @NonNull
  public final TextView tvItemDeviceCloudName;

  @NonNull
  public final TextView tvItemDeviceCloudStart;

  @NonNull
  public final TextView tvItemDeviceCloudStatus;

  @NonNull
  public final TextView tvItemDeviceCloudStop;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemDeviceCloudUnuseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemDeviceCloudEndDate, @NonNull TextView tvItemDeviceCloudName,
      @NonNull TextView tvItemDeviceCloudStart, @NonNull TextView tvItemDeviceCloudStatus,
      @NonNull TextView tvItemDeviceCloudStop) {
    this.rootView = rootView;
    this.tvItemDeviceCloudEndDate = tvItemDeviceCloudEndDate;
    this.tvItemDeviceCloudName = tvItemDeviceCloudName;
    this.tvItemDeviceCloudStart = tvItemDeviceCloudStart;
    this.tvItemDeviceCloudStatus = tvItemDeviceCloudStatus;
    this.tvItemDeviceCloudStop = tvItemDeviceCloudStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCloudUnuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCloudUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_cloud_unuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCloudUnuseBinding bind(@NonNull View rootView) {
    // Tracks which lookup is running, so a break leaves the failing id here for the error message.
    int id;
    missingId: {
      id = R.id.tv_item_device_cloud_end_date;
      TextView tvItemDeviceCloudEndDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudEndDate == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_name;
      TextView tvItemDeviceCloudName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudName == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_start;
      TextView tvItemDeviceCloudStart = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudStart == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_status;
      TextView tvItemDeviceCloudStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudStatus == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all five views were found.
      id = R.id.tv_item_device_cloud_stop;
      TextView tvItemDeviceCloudStop = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudStop == null) {
        break missingId;
      }

      return new ItemDeviceCloudUnuseBinding((RelativeLayout) rootView, tvItemDeviceCloudEndDate,
          tvItemDeviceCloudName, tvItemDeviceCloudStart, tvItemDeviceCloudStatus,
          tvItemDeviceCloudStop);
    }
    // Reached only by a break. Example: with tv_item_device_cloud_start missing, the end-date and
    // name lookups succeed, the third breaks, and the message names the start id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

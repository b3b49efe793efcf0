/*
 * Holds typed references to the seven text views of the item_device_cloud layout, whose root is a
 * RelativeLayout. Callers either use one of the inflate overloads, which both end in bind, or pass
 * an already inflated view straight to bind. bind looks up each child by id in a fixed order and
 * builds the instance only when all seven are found, so every public field of a returned binding
 * is non-null.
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


public final class ItemDeviceCloudBinding implements ViewBinding {
  /**
   * The same object bind received, kept so getRoot can hand the whole row back to the container
   * that shows it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemDeviceCloudDeviceName;

  @NonNull
  public final TextView tvItemDeviceCloudEndDate;

  @NonNull
  public final TextView tvItemDeviceCloudFree;

  @NonNull
  public final TextView tvItemDeviceCloudName;

  @NonNull
  public final TextView tvItemDeviceCloudProjectDate;

  @NonNull
  public final TextView tvItemDeviceCloudStatus;

  @NonNull
  public final TextView tvItemDeviceCloudStatus2;

  /**
   * Private so instances come only from bind, which checks each view for null before passing it
   * here.
   */
  private ItemDeviceCloudBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemDeviceCloudDeviceName, @NonNull TextView tvItemDeviceCloudEndDate,
      @NonNull TextView tvItemDeviceCloudFree, @NonNull TextView tvItemDeviceCloudName,
      @NonNull TextView tvItemDeviceCloudProjectDate, @NonNull TextView tvItemDeviceCloudStatus,
      @NonNull TextView tvItemDeviceCloudStatus2) {
    this.rootView = rootView;
    this.tvItemDeviceCloudDeviceName = tvItemDeviceCloudDeviceName;
    this.tvItemDeviceCloudEndDate = tvItemDeviceCloudEndDate;
    this.tvItemDeviceCloudFree = tvItemDeviceCloudFree;
    this.tvItemDeviceCloudName = tvItemDeviceCloudName;
    this.tvItemDeviceCloudProjectDate = tvItemDeviceCloudProjectDate;
    this.tvItemDeviceCloudStatus = tvItemDeviceCloudStatus;
    this.tvItemDeviceCloudStatus2 = tvItemDeviceCloudStatus2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent-generated layout params, and
    // attachToParent must stay false because the other overload would call addView on that null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent only supplies layout params, and attaching happens below through addView when
    // asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_device_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCloudBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found, which the error below reports.
    int id;
    // Lookups run in field order and stop at the first miss, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.tv_item_device_cloud_device_name;
      TextView tvItemDeviceCloudDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_end_date;
      TextView tvItemDeviceCloudEndDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudEndDate == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_free;
      TextView tvItemDeviceCloudFree = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudFree == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_name;
      TextView tvItemDeviceCloudName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudName == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_project_date;
      TextView tvItemDeviceCloudProjectDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudProjectDate == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_status;
      TextView tvItemDeviceCloudStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_device_cloud_status2;
      TextView tvItemDeviceCloudStatus2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemDeviceCloudStatus2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemDeviceCloudBinding((RelativeLayout) rootView, tvItemDeviceCloudDeviceName,
          tvItemDeviceCloudEndDate, tvItemDeviceCloudFree, tvItemDeviceCloudName,
          tvItemDeviceCloudProjectDate, tvItemDeviceCloudStatus, tvItemDeviceCloudStatus2);
    }
    // Reached only through a break. Example: if tv_item_device_cloud_end_date is absent, the
    // device-name lookup succeeds, the second one breaks, id still holds the end-date id,
    // getResourceName gives its package:type/entry name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

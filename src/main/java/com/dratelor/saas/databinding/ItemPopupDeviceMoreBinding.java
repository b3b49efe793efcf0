/*
 * Binds the item_popup_device_more layout to typed final fields, so callers can reach its nine
 * required child views under a LinearLayout root without repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, and bind can also be called alone on a tree inflated
 * elsewhere. bind looks up every child by id in a fixed order and builds the object only when all
 * nine are found; otherwise it throws, naming the first missing id. Once the object is built, its
 * fields and root never change.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupDeviceMoreBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every other field is a descendant of it that
   * bind found.
   */
  private final LinearLayout rootView;

  public final ImageView ivDevicePopupAlarm;

  public final ImageView ivMainPrivate;

  public final LinearLayout llDevicePopupAlarm;

  public final LinearLayout llMainCloud;

  public final LinearLayout llMainPrivate;

  public final LinearLayout llMainRecord;

  public final LinearLayout llMainSetting;

  public final LinearLayout llMainShare;

  public final TextView tvCloudStorageStatus;

  private ItemPopupDeviceMoreBinding(LinearLayout rootView,
      ImageView ivDevicePopupAlarm, ImageView ivMainPrivate,
      LinearLayout llDevicePopupAlarm, LinearLayout llMainCloud,
      LinearLayout llMainPrivate, LinearLayout llMainRecord,
      LinearLayout llMainSetting, LinearLayout llMainShare,
      TextView tvCloudStorageStatus) {
    this.rootView = rootView;
    this.ivDevicePopupAlarm = ivDevicePopupAlarm;
    this.ivMainPrivate = ivMainPrivate;
    this.llDevicePopupAlarm = llDevicePopupAlarm;
    this.llMainCloud = llMainCloud;
    this.llMainPrivate = llMainPrivate;
    this.llMainRecord = llMainRecord;
    this.llMainSetting = llMainSetting;
    this.llMainShare = llMainShare;
    this.tvCloudStorageStatus = tvCloudStorageStatus;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot to a container
   * itself.
   */
  public static ItemPopupDeviceMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, so a given parent only supplies layout parameters, and
   * attaching happens afterwards through addView. Passing true with a null parent fails at
   * addView.
   */
  public static ItemPopupDeviceMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_device_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException rather than the missing-view error if rootView is not a LinearLayout
   * or if a found child is not the expected widget type.
   */
  public static ItemPopupDeviceMoreBinding bind(View rootView) {
    // A failed lookup leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_device_popup_alarm;
      ImageView ivDevicePopupAlarm = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDevicePopupAlarm == null) {
        break missingId;
      }

      id = R.id.iv_main_private;
      ImageView ivMainPrivate = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMainPrivate == null) {
        break missingId;
      }

      id = R.id.ll_device_popup_alarm;
      LinearLayout llDevicePopupAlarm = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llDevicePopupAlarm == null) {
        break missingId;
      }

      id = R.id.ll_main_cloud;
      LinearLayout llMainCloud = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMainCloud == null) {
        break missingId;
      }

      id = R.id.ll_main_private;
      LinearLayout llMainPrivate = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMainPrivate == null) {
        break missingId;
      }

      id = R.id.ll_main_record;
      LinearLayout llMainRecord = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMainRecord == null) {
        break missingId;
      }

      id = R.id.ll_main_setting;
      LinearLayout llMainSetting = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMainSetting == null) {
        break missingId;
      }

      id = R.id.ll_main_share;
      LinearLayout llMainShare = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMainShare == null) {
        break missingId;
      }

      id = R.id.tv_cloud_storage_status;
      TextView tvCloudStorageStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCloudStorageStatus == null) {
        break missingId;
      }

      return new ItemPopupDeviceMoreBinding((LinearLayout) rootView, ivDevicePopupAlarm,
          ivMainPrivate, llDevicePopupAlarm, llMainCloud, llMainPrivate, llMainRecord,
          llMainSetting, llMainShare, tvCloudStorageStatus);
    }
    // Reached only through a break, so id holds the first id that was not found; for example, if
    // only tv_cloud_storage_status is absent, all eight earlier lookups succeed and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_video_sort_grid layout to five required children: two ImageViews, a nested
 * LinearLayout and two TextViews, all under a LinearLayout root. Both inflate overloads inflate
 * the layout detached, optionally add it to a parent, and pass the root to bind. bind looks up the
 * children by id in a fixed order. It stops at the first null and throws an exception with that
 * id's name; only when all five are found does it call the private constructor.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemVideoSortGridBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddDelete;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final LinearLayout llAddDelete;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOffline;

  private ItemVideoSortGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddDelete,
      @NonNull ImageView ivDeviceImg, @NonNull LinearLayout llAddDelete,
      @NonNull TextView tvDeviceName, @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.ivAddDelete = ivAddDelete;
    this.ivDeviceImg = ivDeviceImg;
    this.llAddDelete = llAddDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvOffline = tvOffline;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSortGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSortGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and calling addView separately means the root is attached at
    // most once, and only when requested.
    View root = inflater.inflate(R.layout.item_video_sort_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSortGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // With five lookups, the reported id is whichever comes first in this order: iv_add_delete,
      // iv_device_img, ll_add_delete, tv_device_name, tv_offline.
      id = R.id.iv_add_delete;
      ImageView ivAddDelete = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAddDelete == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      ImageView ivDeviceImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.ll_add_delete;
      // The result is cast to LinearLayout, so a view with id ll_add_delete of another type fails
      // with ClassCastException rather than being skipped.
      LinearLayout llAddDelete = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llAddDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOffline == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemVideoSortGridBinding((LinearLayout) rootView, ivAddDelete, ivDeviceImg,
          llAddDelete, tvDeviceName, tvOffline);
    }
    // For example, if ll_add_delete is the first id not found, id holds R.id.ll_add_delete here,
    // and the lookups for tv_device_name and tv_offline never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

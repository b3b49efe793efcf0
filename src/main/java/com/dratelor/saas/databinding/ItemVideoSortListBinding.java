/*
 * Binds the item_video_sort_list layout, rooted in a LinearLayout, to two ImageViews, one nested
 * LinearLayout and two TextViews. The inflate overloads produce the view tree and send its root to
 * bind, which every instance passes through. bind resolves all five children before construction,
 * so the final fields never hold null. When a child is absent, bind throws an exception naming
 * that child's id.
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


public final class ItemVideoSortListBinding {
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

  private ItemVideoSortListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddDelete,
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
  public static ItemVideoSortListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container layout params, because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still shapes the root's layout params here, even when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_video_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSortListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break from any of the five checks below jumps straight to the exception, skipping the
    // remaining lookups and the constructor.
    missingId: {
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
      // ll_add_delete must resolve to a LinearLayout; a view of another type with that id fails
      // with ClassCastException at this cast.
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
      // tv_offline is reached only after the four preceding lookups have all succeeded.
      TextView tvOffline = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOffline == null) {
        break missingId;
      }

      return new ItemVideoSortListBinding((LinearLayout) rootView, ivAddDelete, ivDeviceImg,
          llAddDelete, tvDeviceName, tvOffline);
    }
    // For example, if iv_add_delete is missing, the first check breaks at once and id still holds
    // R.id.iv_add_delete, so that is the only id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

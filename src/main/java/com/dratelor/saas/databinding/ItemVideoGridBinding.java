/*
 * Binds the item_video_grid layout, rooted in a LinearLayout, to two ImageViews and two TextViews.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind fills the four child references by id in a fixed order and builds the binding
 * only when none is null; otherwise it throws an exception naming the first missing id.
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


public final class ItemVideoGridBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOffline;

  private ItemVideoGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceImg,
      @NonNull ImageView ivMark, @NonNull TextView tvDeviceName, @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.ivDeviceImg = ivDeviceImg;
    this.ivMark = ivMark;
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
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout lacking one of the four ids fails at
    // inflate time, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent:
      // iv_device_img is checked first, and tv_offline last.
      id = R.id.iv_device_img;
      ImageView ivDeviceImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMark == null) {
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

      // The constructor receives only views that passed their null checks, matching the @NonNull
      // field contracts.
      return new ItemVideoGridBinding((LinearLayout) rootView, ivDeviceImg, ivMark, tvDeviceName,
          tvOffline);
    }
    // For example, if only tv_device_name is absent, id equals R.id.tv_device_name here, and that
    // name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the LinearLayout-rooted item_video_list layout to two ImageViews and two TextViews. Both
 * inflate overloads delegate to bind after inflating, so construction always goes through the same
 * lookup pass. That pass either yields a binding whose four child fields are all non-null or
 * throws an exception naming the first id it could not find. Callers reach the root through
 * getRoot or getRootLayout, which return the same object.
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


public final class ItemVideoListBinding {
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

  private ItemVideoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceImg,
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
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the root joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so whenever a break occurs, id names exactly the
      // lookup that returned null.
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

      // tv_offline is looked up last, so it is reported as missing only when the other three views
      // were found.
      id = R.id.tv_offline;
      TextView tvOffline = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOffline == null) {
        break missingId;
      }

      return new ItemVideoListBinding((LinearLayout) rootView, ivDeviceImg, ivMark, tvDeviceName,
          tvOffline);
    }
    // The message is the fixed prefix followed by the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_device_cloud_power layout, a LinearLayout root with one image view and one text
 * view, to typed fields. Both inflate overloads inflate without attaching, optionally add the root
 * to parent, then hand it to bind. bind fails with a NullPointerException naming the first child
 * id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemDeviceCloudPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloudPower;

  @NonNull
  public final TextView tvCloudPower;

  private ItemDeviceCloudPowerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloudPower, @NonNull TextView tvCloudPower) {
    this.rootView = rootView;
    this.ivCloudPower = ivCloudPower;
    this.tvCloudPower = tvCloudPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCloudPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCloudPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; with attachToParent true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_device_cloud_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCloudPowerBinding bind(@NonNull View rootView) {
    // Keeps the last requested id so the exception after the block names the missing child;
    // iv_cloud_power is checked before tv_cloud_power.
    int id;
    missingId: {
      id = R.id.iv_cloud_power;
      ImageView ivCloudPower = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCloudPower == null) {
        break missingId;
      }

      id = R.id.tv_cloud_power;
      TextView tvCloudPower = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCloudPower == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemDeviceCloudPowerBinding((LinearLayout) rootView, ivCloudPower, tvCloudPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

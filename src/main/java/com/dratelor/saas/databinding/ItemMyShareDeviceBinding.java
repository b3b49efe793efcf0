/*
 * Gives typed access to the four child views of the item_my_share_device layout, under a
 * RelativeLayout root. Inflation goes through inflate, which ends in bind. bind finds each child
 * by id in order and stops at the first one missing, throwing NullPointerException that names it;
 * otherwise it builds the instance.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemMyShareDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyShareDeviceType;

  @NonNull
  public final TextView tvMyShareCount;

  @NonNull
  public final TextView tvMyShareDeviceName;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and accepts any view
   * class for this id.
   */
  @NonNull
  public final View vMyShareChildMargin;

  private ItemMyShareDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMyShareDeviceType, @NonNull TextView tvMyShareCount,
      @NonNull TextView tvMyShareDeviceName, @NonNull View vMyShareChildMargin) {
    this.rootView = rootView;
    this.ivMyShareDeviceType = ivMyShareDeviceType;
    this.tvMyShareCount = tvMyShareCount;
    this.tvMyShareDeviceName = tvMyShareDeviceName;
    this.vMyShareChildMargin = vMyShareChildMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params, but attaches only through addView below when
    // asked; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_my_share_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShareDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.iv_my_share_device_type;
      ImageView ivMyShareDeviceType = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMyShareDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_my_share_count;
      TextView tvMyShareCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMyShareCount == null) {
        break missingId;
      }

      id = R.id.tv_my_share_device_name;
      TextView tvMyShareDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMyShareDeviceName == null) {
        break missingId;
      }

      id = R.id.v_my_share_child_margin;
      // The only lookup without a cast, so it can fail only by being absent, not by having the
      // wrong class.
      View vMyShareChildMargin = ViewFinder.findChildViewById(id, rootView);
      if (vMyShareChildMargin == null) {
        break missingId;
      }

      return new ItemMyShareDeviceBinding((RelativeLayout) rootView, ivMyShareDeviceType,
          tvMyShareCount, tvMyShareDeviceName, vMyShareChildMargin);
    }
    // id holds whichever of the four ids was set last, which is the missing one, because each
    // lookup sets id before testing its result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

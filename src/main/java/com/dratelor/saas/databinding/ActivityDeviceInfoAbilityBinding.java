/*
 * Gives typed access to the seven required children of activity_device_info_ability, whose root is
 * a LinearLayout. inflate builds the tree, attaches it to a parent if asked, and passes it to
 * bind. bind checks each child in turn and either returns a fully populated binding or throws,
 * naming the first absent id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceInfoAbilityBinding {
  private final LinearLayout rootView;

  public final ImageView ivSnapshot;

  public final LinearLayout llDeviceName;

  public final RecyclerView recycleAbility;

  public final RelativeLayout rlDeviceInfo;

  public final MyTitleBar titleBar;

  public final EditText tvDeviceName;

  public final TextView tvDeviceSn;

  private ActivityDeviceInfoAbilityBinding(LinearLayout rootView, ImageView ivSnapshot,
      LinearLayout llDeviceName, RecyclerView recycleAbility, RelativeLayout rlDeviceInfo,
      MyTitleBar titleBar, EditText tvDeviceName, TextView tvDeviceSn) {
    this.rootView = rootView;
    this.ivSnapshot = ivSnapshot;
    this.llDeviceName = llDeviceName;
    this.recycleAbility = recycleAbility;
    this.rlDeviceInfo = rlDeviceInfo;
    this.titleBar = titleBar;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDeviceInfoAbilityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceInfoAbilityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, which bind
    // and the LinearLayout cast below require; any attaching follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_info_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeviceInfoAbilityBinding bind(View rootView) {
    int id;
    // Breaking out of this block on any null lookup leaves id set to the missing view, e.g.
    // R.id.rl_device_info if the first three lookups succeed and that one fails.
    missingId: {
      id = R.id.iv_snapshot;
      ImageView ivSnapshot = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.recycle_ability;
      RecyclerView recycleAbility = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleAbility == null) {
        break missingId;
      }

      id = R.id.rl_device_info;
      RelativeLayout rlDeviceInfo = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlDeviceInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      // The cast is unchecked: a view under tv_device_name that is not an EditText throws
      // ClassCastException here instead of reaching the missing-view path.
      EditText tvDeviceName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceSn == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null; the root must be a LinearLayout or
      // this cast fails.
      return new ActivityDeviceInfoAbilityBinding((LinearLayout) rootView, ivSnapshot, llDeviceName,
          recycleAbility, rlDeviceInfo, titleBar, tvDeviceName, tvDeviceSn);
    }
    // Converts the numeric id to its full resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

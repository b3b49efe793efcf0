/*
 * Maps the activity_device_info_setting layout onto ten typed fields plus its LinearLayout root.
 * Three of the children are CustomSettingItemView instances and one is an EditText. All ten are
 * required: bind walks them in a fixed order and throws on the first absent one. Both inflate
 * overloads only produce the view tree and then defer to bind.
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

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceInfoSettingBinding {
  private final LinearLayout rootView;

  public final CustomSettingItemView csivAbility;

  public final CustomSettingItemView csivBeShareToDetail;

  public final CustomSettingItemView csivScene;

  public final ImageView ivSnapshot;

  public final LinearLayout llDeviceName;

  public final RelativeLayout rlDeviceInfo;

  public final MyTitleBar titleBar;

  public final TextView tvBeSharedDelete;

  public final EditText tvDeviceName;

  public final TextView tvDeviceSn;

  /**
   * Private, because bind is the only caller and passes only views it has already null-checked, so
   * every public field is non-null for the binding's lifetime.
   */
  private ActivityDeviceInfoSettingBinding(LinearLayout rootView,
      CustomSettingItemView csivAbility, CustomSettingItemView csivBeShareToDetail,
      CustomSettingItemView csivScene, ImageView ivSnapshot, LinearLayout llDeviceName,
      RelativeLayout rlDeviceInfo, MyTitleBar titleBar, TextView tvBeSharedDelete,
      EditText tvDeviceName, TextView tvDeviceSn) {
    this.rootView = rootView;
    this.csivAbility = csivAbility;
    this.csivBeShareToDetail = csivBeShareToDetail;
    this.csivScene = csivScene;
    this.ivSnapshot = ivSnapshot;
    this.llDeviceName = llDeviceName;
    this.rlDeviceInfo = rlDeviceInfo;
    this.titleBar = titleBar;
    this.tvBeSharedDelete = tvBeSharedDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDeviceInfoSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceInfoSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent;
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_device_info_setting, parent, false);
    // When attachToParent is true the caller must supply a parent, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeviceInfoSettingBinding bind(View rootView) {
    int id;
    // A lookup returning null breaks to the error path, and because id was assigned just before
    // it, id names that view, e.g. R.id.csiv_scene when the first two setting items exist but the
    // third does not.
    missingId: {
      id = R.id.csiv_ability;
      CustomSettingItemView csivAbility =
          (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivAbility == null) {
        break missingId;
      }

      id = R.id.csiv_be_share_to_detail;
      CustomSettingItemView csivBeShareToDetail =
          (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivBeShareToDetail == null) {
        break missingId;
      }

      id = R.id.csiv_scene;
      CustomSettingItemView csivScene =
          (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivScene == null) {
        break missingId;
      }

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

      id = R.id.tv_be_shared_delete;
      TextView tvBeSharedDelete = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBeSharedDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      // Unchecked cast: a tv_device_name view of another type fails here with ClassCastException,
      // not with the missing-view message.
      EditText tvDeviceName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceSn == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root is cast to LinearLayout without a check, which fails
      // if the layout's root is some other type.
      return new ActivityDeviceInfoSettingBinding((LinearLayout) rootView, csivAbility,
          csivBeShareToDetail, csivScene, ivSnapshot, llDeviceName, rlDeviceInfo, titleBar,
          tvBeSharedDelete, tvDeviceName, tvDeviceSn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_device_info_scene_setting, a layout with a RelativeLayout root and four required
 * children, to typed fields. Both inflate forms end in bind. bind resolves the children in
 * declaration order and throws on the first one that is missing, so the private constructor only
 * ever receives non-null views.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceInfoSceneSettingBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recycleDeviceSceneSetting;

  public final MyTitleBar titleBar;

  public final TextView tvChangeSure;

  public final TextView tvDeviceSettingName;

  private ActivityDeviceInfoSceneSettingBinding(RelativeLayout rootView,
      RecyclerView recycleDeviceSceneSetting, MyTitleBar titleBar, TextView tvChangeSure,
      TextView tvDeviceSettingName) {
    this.rootView = rootView;
    this.recycleDeviceSceneSetting = recycleDeviceSceneSetting;
    this.titleBar = titleBar;
    this.tvChangeSure = tvChangeSure;
    this.tvDeviceSettingName = tvDeviceSettingName;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDeviceInfoSceneSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceInfoSceneSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only supplies LayoutParams, and the
    // explicit addView below does the attaching.
    View root =
        inflater.inflate(R.layout.activity_device_info_scene_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDeviceInfoSceneSettingBinding bind(View rootView) {
    int id;
    // id is updated before every lookup so the break path can report it; with four lookups, a
    // missing tv_change_sure leaves id at R.id.tv_change_sure.
    missingId: {
      id = R.id.recycle_device_scene_setting;
      RecyclerView recycleDeviceSceneSetting =
          (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleDeviceSceneSetting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_change_sure;
      TextView tvChangeSure = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChangeSure == null) {
        break missingId;
      }

      id = R.id.tv_device_setting_name;
      TextView tvDeviceSettingName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceSettingName == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout, matching the type getRoot returns.
      return new ActivityDeviceInfoSceneSettingBinding((RelativeLayout) rootView,
          recycleDeviceSceneSetting, titleBar, tvChangeSure, tvDeviceSettingName);
    }
    // Looks up the resource name for the error message; an id with no resource raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

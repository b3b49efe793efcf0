/*
 * Builds a binding for activity_cloud_setting that holds its LinearLayout root and three required
 * child views. inflate produces the tree and passes it to bind. bind verifies each view by id in
 * turn, throws for the first one missing, and otherwise constructs the binding.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityCloudSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxCloudSetting;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCloudSettingName;

  private ActivityCloudSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxCloudSetting, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCloudSettingName) {
    // Assigned once. Instances come only from bind, so these fields are always the non-null views
    // it located.
    this.rootView = rootView;
    this.checkboxCloudSetting = checkboxCloudSetting;
    this.titleBar = titleBar;
    this.tvCloudSettingName = tvCloudSettingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.checkbox_cloud_setting;
      AppCompatCheckBox checkboxCloudSetting = ViewFinder.findChildViewById(id, rootView);
      if (checkboxCloudSetting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cloud_setting_name;
      TextView tvCloudSettingName = ViewFinder.findChildViewById(id, rootView);
      if (tvCloudSettingName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCloudSettingBinding((LinearLayout) rootView, checkboxCloudSetting, titleBar,
          tvCloudSettingName);
    }
    // The reported view is the first missing one in the order checkbox_cloud_setting, title_bar,
    // tv_cloud_setting_name. If both of the last two are absent, only title_bar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

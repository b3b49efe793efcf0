/*
 * Connects the activity_setting_ap_connect layout to code, exposing three TextViews and a title
 * bar as final fields beside the LinearLayout root. inflate builds the tree from the layout
 * resource and then calls bind, which can also wrap a tree built elsewhere. bind checks the views
 * in a fixed order and stops at the first one it cannot find. A binding it returns therefore has
 * all four fields set.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivitySettingApConnectBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so this layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeWifiBtn;

  @NonNull
  public final TextView connectDeviceTv;

  @NonNull
  public final TextView currentWifiTv;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivitySettingApConnectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeWifiBtn, @NonNull TextView connectDeviceTv,
      @NonNull TextView currentWifiTv, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.changeWifiBtn = changeWifiBtn;
    this.connectDeviceTv = connectDeviceTv;
    this.currentWifiTv = currentWifiTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingApConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingApConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens on the next lines, so the returned
    // view is the layout root, not parent. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_ap_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingApConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Trace: if change_wifi_btn and connect_device_tv are found but current_wifi_tv is not, the
    // block exits with id = R.id.current_wifi_tv and title_bar is never looked up.
    missingId: {
      id = R.id.change_wifi_btn;
      // The cast assumes the view under this id is a TextView or subclass; any other type throws
      // ClassCastException here rather than a missing-view error.
      TextView changeWifiBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (changeWifiBtn == null) {
        break missingId;
      }

      id = R.id.connect_device_tv;
      TextView connectDeviceTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (connectDeviceTv == null) {
        break missingId;
      }

      id = R.id.current_wifi_tv;
      TextView currentWifiTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (currentWifiTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The three TextView parameters share a type, so the argument order must match the
      // constructor or views land in the wrong fields without a compile error.
      return new ActivitySettingApConnectBinding((LinearLayout) rootView, changeWifiBtn,
          connectDeviceTv, currentWifiTv, titleBar);
    }
    // The exception message carries the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

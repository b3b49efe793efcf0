/*
 * Wraps the device network settings layout in an object with typed fields for its eleven required
 * views. These include the current Wi-Fi row, a Lottie loading animation and a RecyclerView for
 * the Wi-Fi list. inflate creates the tree from the layout resource and then calls bind, while
 * bind can also take an already inflated tree. bind checks each id in turn and throws at the first
 * one not found. getRoot exposes the top-level RelativeLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceSettingNetBinding {
  /**
   * Top-level container. It is cast to RelativeLayout in bind, so the layout's root must be that
   * type.
   */
  private final RelativeLayout rootView;

  public final TextView canChooseWifi;

  public final TextView deviceCurrentWifi;

  public final RelativeLayout deviceCurrentWifiLayout;

  public final TextView deviceCurrentWifiStr;

  public final TextView deviceName;

  public final ImageView deviceWifiSignal;

  public final LottieAnimationView loading;

  public final LinearLayout loadingLayout;

  public final RecyclerView recycleWifilist;

  public final MyTitleBar titleBar;

  public final TextView wifiEncode;

  /**
   * Called only from bind once every lookup has produced a non-null view.
   */
  private ActivityDeviceSettingNetBinding(RelativeLayout rootView,
      TextView canChooseWifi, TextView deviceCurrentWifi,
      RelativeLayout deviceCurrentWifiLayout, TextView deviceCurrentWifiStr,
      TextView deviceName, ImageView deviceWifiSignal,
      LottieAnimationView loading, LinearLayout loadingLayout,
      RecyclerView recycleWifilist, MyTitleBar titleBar,
      TextView wifiEncode) {
    this.rootView = rootView;
    this.canChooseWifi = canChooseWifi;
    this.deviceCurrentWifi = deviceCurrentWifi;
    this.deviceCurrentWifiLayout = deviceCurrentWifiLayout;
    this.deviceCurrentWifiStr = deviceCurrentWifiStr;
    this.deviceName = deviceName;
    this.deviceWifiSignal = deviceWifiSignal;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.recycleWifilist = recycleWifilist;
    this.titleBar = titleBar;
    this.wifiEncode = wifiEncode;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root's layout parameters are left for whoever adds the view
   * later.
   */
  public static ActivityDeviceSettingNetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceSettingNetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters here. The returned view is the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_device_setting_net, parent, false);
    // Adds the view by hand after inflation. attachToParent true requires a non-null parent or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eleven ids in a fixed order. On the first null it breaks out of the labeled block
   * with id still naming the view that failed, so only that one view is reported.
   */
  public static ActivityDeviceSettingNetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.can_choose_wifi;
      TextView canChooseWifi = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (canChooseWifi == null) {
        break missingId;
      }

      id = R.id.device_current_wifi;
      TextView deviceCurrentWifi = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (deviceCurrentWifi == null) {
        break missingId;
      }

      id = R.id.device_current_wifi_layout;
      RelativeLayout deviceCurrentWifiLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (deviceCurrentWifiLayout == null) {
        break missingId;
      }

      id = R.id.device_current_wifi_str;
      TextView deviceCurrentWifiStr = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (deviceCurrentWifiStr == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_wifi_signal;
      ImageView deviceWifiSignal = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (deviceWifiSignal == null) {
        break missingId;
      }

      id = R.id.loading;
      // Expects the layout to declare loading as a LottieAnimationView. Any other class throws
      // ClassCastException here.
      LottieAnimationView loading = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycle_wifilist;
      RecyclerView recycleWifilist = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleWifilist == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wifi_encode;
      TextView wifiEncode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (wifiEncode == null) {
        break missingId;
      }

      // Runs only if all lookups succeeded. The cast throws ClassCastException if rootView is not
      // a RelativeLayout.
      return new ActivityDeviceSettingNetBinding((RelativeLayout) rootView, canChooseWifi,
          deviceCurrentWifi, deviceCurrentWifiLayout, deviceCurrentWifiStr, deviceName,
          deviceWifiSignal, loading, loadingLayout, recycleWifilist, titleBar, wifiEncode);
    }
    // Builds the message from the resource name of the failing id. A missing recycle_wifilist, for
    // example, gives a name ending in id/recycle_wifilist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

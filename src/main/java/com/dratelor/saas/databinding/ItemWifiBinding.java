/*
 * Binds the item_wifi layout, whose root is a RelativeLayout, to one ImageView and two TextViews.
 * inflate creates the view tree detached, adds it to a parent only when asked, and passes the root
 * to bind. bind looks up device_wifi_signal, wifi_encode and wifi_ssid in that order. It returns a
 * binding only when all three exist and otherwise throws an exception naming the first absent id.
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

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemWifiBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceWifiSignal;

  @NonNull
  public final TextView wifiEncode;

  @NonNull
  public final TextView wifiSsid;

  private ItemWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deviceWifiSignal,
      @NonNull TextView wifiEncode, @NonNull TextView wifiSsid) {
    this.rootView = rootView;
    this.deviceWifiSignal = deviceWifiSignal;
    this.wifiEncode = wifiEncode;
    this.wifiSsid = wifiSsid;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    // Returns the same object as getRoot, but typed as RelativeLayout for callers that need
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // A null result from any lookup stops binding at that id; later lookups are skipped.
      id = R.id.device_wifi_signal;
      ImageView deviceWifiSignal = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (deviceWifiSignal == null) {
        break missingId;
      }

      id = R.id.wifi_encode;
      TextView wifiEncode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (wifiEncode == null) {
        break missingId;
      }

      id = R.id.wifi_ssid;
      TextView wifiSsid = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (wifiSsid == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind also requires the layout root to be of that
      // type.
      return new ItemWifiBinding((RelativeLayout) rootView, deviceWifiSignal, wifiEncode, wifiSsid);
    }
    // For example, if wifi_encode is absent, id equals R.id.wifi_encode here, and wifi_ssid is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

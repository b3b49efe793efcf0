/*
 * Provides a typed binding for the activity_device_advanced_setting layout: a LinearLayout root
 * plus eleven required child views. Six of those children are CustomSettingItemView instances, and
 * the others are layouts, the title bar and two TextViews. Either inflate overload creates the
 * tree and passes the root to bind. bind resolves the eleven ids in a fixed sequence through
 * ViewFinder and builds the binding through the private constructor only once all of them are
 * found. If any id is missing, bind throws with that id's resource name and returns no partial
 * binding.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceAdvancedSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set only by the constructor. Callers can configure the
   * views but cannot swap in different ones.
   */
  @NonNull
  public final CustomSettingItemView csivDeviceAudio;

  @NonNull
  public final CustomSettingItemView csivDeviceEncrypt;

  @NonNull
  public final CustomSettingItemView csivDeviceLed;

  @NonNull
  public final CustomSettingItemView csivDeviceReboot;

  @NonNull
  public final CustomSettingItemView csivDeviceReset;

  @NonNull
  public final CustomSettingItemView csivDeviceVideoFlip;

  @NonNull
  public final LinearLayout llNvrDeviceName;

  @NonNull
  public final RelativeLayout rlDeviceInfo;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNvrDeviceName;

  private ActivityDeviceAdvancedSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSettingItemView csivDeviceAudio,
      @NonNull CustomSettingItemView csivDeviceEncrypt,
      @NonNull CustomSettingItemView csivDeviceLed,
      @NonNull CustomSettingItemView csivDeviceReboot,
      @NonNull CustomSettingItemView csivDeviceReset,
      @NonNull CustomSettingItemView csivDeviceVideoFlip,
      @NonNull LinearLayout llNvrDeviceName, @NonNull RelativeLayout rlDeviceInfo,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvDeviceName,
      @NonNull TextView tvNvrDeviceName) {
    // Arguments arrive in the same order bind looks the views up. Because every argument is a
    // view, swapping two of the same type, such as two CustomSettingItemView values, would still
    // compile but would bind the wrong view to a field.
    this.rootView = rootView;
    this.csivDeviceAudio = csivDeviceAudio;
    this.csivDeviceEncrypt = csivDeviceEncrypt;
    this.csivDeviceLed = csivDeviceLed;
    this.csivDeviceReboot = csivDeviceReboot;
    this.csivDeviceReset = csivDeviceReset;
    this.csivDeviceVideoFlip = csivDeviceVideoFlip;
    this.llNvrDeviceName = llNvrDeviceName;
    this.rlDeviceInfo = rlDeviceInfo;
    this.titleBar = titleBar;
    this.tvDeviceName = tvDeviceName;
    this.tvNvrDeviceName = tvNvrDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The root then carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater while still letting parent shape the
    // root's layout params. When attachToParent is true, the root is added below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_device_advanced_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAdvancedSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    // The eleven checks run top to bottom and each overwrites id before its lookup. As a result,
    // id always names the view whose lookup just returned null when the block is left.
    missingId: {
      id = R.id.csiv_device_audio;
      CustomSettingItemView csivDeviceAudio = ViewFinder.findChildViewById(id, rootView);
      if (csivDeviceAudio == null) {
        break missingId;
      }

      id = R.id.csiv_device_encrypt;
      CustomSettingItemView csivDeviceEncrypt = ViewFinder.findChildViewById(id, rootView);
      if (csivDeviceEncrypt == null) {
        break missingId;
      }

      id = R.id.csiv_device_led;
      CustomSettingItemView csivDeviceLed = ViewFinder.findChildViewById(id, rootView);
      if (csivDeviceLed == null) {
        break missingId;
      }

      id = R.id.csiv_device_reboot;
      CustomSettingItemView csivDeviceReboot = ViewFinder.findChildViewById(id, rootView);
      if (csivDeviceReboot == null) {
        break missingId;
      }

      id = R.id.csiv_device_reset;
      CustomSettingItemView csivDeviceReset = ViewFinder.findChildViewById(id, rootView);
      if (csivDeviceReset == null) {
        break missingId;
      }

      id = R.id.csiv_device_video_flip;
      CustomSettingItemView csivDeviceVideoFlip = ViewFinder.findChildViewById(id, rootView);
      if (csivDeviceVideoFlip == null) {
        break missingId;
      }

      id = R.id.ll_nvr_device_name;
      LinearLayout llNvrDeviceName = ViewFinder.findChildViewById(id, rootView);
      if (llNvrDeviceName == null) {
        break missingId;
      }

      id = R.id.rl_device_info;
      RelativeLayout rlDeviceInfo = ViewFinder.findChildViewById(id, rootView);
      if (rlDeviceInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_nvr_device_name;
      TextView tvNvrDeviceName = ViewFinder.findChildViewById(id, rootView);
      if (tvNvrDeviceName == null) {
        break missingId;
      }

      // This line runs only after all eleven lookups succeeded. The cast requires the layout root
      // to be a LinearLayout, matching getRoot.
      return new ActivityDeviceAdvancedSettingBinding((LinearLayout) rootView, csivDeviceAudio,
          csivDeviceEncrypt, csivDeviceLed, csivDeviceReboot, csivDeviceReset, csivDeviceVideoFlip,
          llNvrDeviceName, rlDeviceInfo, titleBar, tvDeviceName, tvNvrDeviceName);
    }
    // For example, if the six csiv_ views and ll_nvr_device_name are found but rl_device_info is
    // not, the exception names rl_device_info. The remaining views, title_bar, tv_device_name and
    // tv_nvr_device_name, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

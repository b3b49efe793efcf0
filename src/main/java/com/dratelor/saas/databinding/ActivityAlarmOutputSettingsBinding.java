/*
 * Wraps the alarm output settings layout, a LinearLayout root with seven required children: four
 * CustomSettingItemView rows, a LinearLayout, a title bar and its RelativeLayout container.
 * Callers reach it through either inflate overload, which inflates the layout and passes the root
 * to bind. bind looks the children up in a fixed order and either returns a binding with every
 * field set or throws. Fields are final, so the views a binding holds never change after
 * construction.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAlarmOutputSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSettingItemView alarmVoiceOpenOrClose;

  @NonNull
  public final CustomSettingItemView civVoice;

  @NonNull
  public final CustomSettingItemView civVoiceSettings;

  @NonNull
  public final CustomSettingItemView deviceName;

  @NonNull
  public final LinearLayout layoutVoiceSettings;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  private ActivityAlarmOutputSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSettingItemView alarmVoiceOpenOrClose, @NonNull CustomSettingItemView civVoice,
      @NonNull CustomSettingItemView civVoiceSettings, @NonNull CustomSettingItemView deviceName,
      @NonNull LinearLayout layoutVoiceSettings, @NonNull MyTitleBar titleBar,
      @NonNull RelativeLayout titleBarLayout) {
    this.rootView = rootView;
    this.alarmVoiceOpenOrClose = alarmVoiceOpenOrClose;
    this.civVoice = civVoice;
    this.civVoiceSettings = civVoiceSettings;
    this.deviceName = deviceName;
    this.layoutVoiceSettings = layoutVoiceSettings;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmOutputSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmOutputSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent;
    // attachToParent true then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_alarm_output_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmOutputSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null; if device_name is absent, the
    // first three views were found, id is R.id.device_name, and the thrown message names that id.
    missingId: {
      id = R.id.alarm_voice_open_or_close;
      CustomSettingItemView alarmVoiceOpenOrClose = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (alarmVoiceOpenOrClose == null) {
        break missingId;
      }

      id = R.id.civ_voice;
      CustomSettingItemView civVoice = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (civVoice == null) {
        break missingId;
      }

      id = R.id.civ_voice_settings;
      CustomSettingItemView civVoiceSettings = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (civVoiceSettings == null) {
        break missingId;
      }

      id = R.id.device_name;
      CustomSettingItemView deviceName = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.layout_voice_settings;
      LinearLayout layoutVoiceSettings = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutVoiceSettings == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException is thrown
      // after all lookups have succeeded.
      return new ActivityAlarmOutputSettingsBinding((LinearLayout) rootView, alarmVoiceOpenOrClose,
          civVoice, civVoiceSettings, deviceName, layoutVoiceSettings, titleBar, titleBarLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

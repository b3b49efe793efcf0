/*
 * Builds an object that holds typed references to the root LinearLayout of
 * R.layout.activity_smart_alarrming_settings and to thirty-eight of its child views. inflate
 * delegates to bind, which resolves each child by ID in a fixed order. bind stops at the first
 * null result and throws an exception naming that ID; otherwise it passes every view to the
 * private constructor. Because bind is the constructor's only caller, every public field of a
 * built instance is non-null, and the binding keeps no other state. Callers may also run bind on a
 * root they inflated themselves, as long as that root is a LinearLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivitySmartAlarrmingSettingsBinding implements ViewBinding {
  /**
   * The public fields are declared in the same alphabetical order in which bind looks up their IDs
   * and the constructor takes them. Keeping these three in step makes an added or removed view
   * easy to check.
   */
  @NonNull
  public final CustomSettingItemView alarmLightOpenOrClose;

  @NonNull
  public final CustomSettingItemView alarmVoiceOpenOrClose;

  @NonNull
  public final LinearLayout barLayout;

  /**
   * detectionArea, guardModeSettings, sensitivity and timePart each come in Edge, Human and Motion
   * versions, all typed CustomSettingItemView. Each version is its own field with its own ID, so a
   * layout must supply all three for each group.
   */
  @NonNull
  public final CustomSettingItemView detectionAreaForEdge;

  @NonNull
  public final CustomSettingItemView detectionAreaForHuman;

  @NonNull
  public final CustomSettingItemView detectionAreaForMotion;

  @NonNull
  public final CustomSettingItemView deviceName;

  /**
   * guardModeSettings has its own ID, separate from its _edge, _human and _motion versions below,
   * so all four views must exist.
   */
  @NonNull
  public final CustomSettingItemView guardModeSettings;

  @NonNull
  public final CustomSettingItemView guardModeSettingsEdge;

  @NonNull
  public final CustomSettingItemView guardModeSettingsHuman;

  @NonNull
  public final CustomSettingItemView guardModeSettingsMotion;

  /**
   * Typed as LinearLayout, so the view with ID item_smart_tracking must be a LinearLayout or a
   * subclass of it, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout itemSmartTracking;

  @NonNull
  public final LinearLayout itemSmartTrackingForHuman;

  @NonNull
  public final LinearLayout layoutAlarmOutput;

  /**
   * layoutEdgeSettingsParams, layoutEdgeToOther and layoutGuardModeSettingsEdge begin the same
   * Edge, Human and Motion pattern used for the CustomSettingItemView fields, but as LinearLayout
   * containers.
   */
  @NonNull
  public final LinearLayout layoutEdgeSettingsParams;

  @NonNull
  public final LinearLayout layoutEdgeToOther;

  @NonNull
  public final LinearLayout layoutGuardModeSettingsEdge;

  @NonNull
  public final LinearLayout layoutGuardModeSettingsHuman;

  @NonNull
  public final LinearLayout layoutGuardModeSettingsMotion;

  @NonNull
  public final LinearLayout layoutHumanSettingsParams;

  @NonNull
  public final LinearLayout layoutHumanToOther;

  @NonNull
  public final LinearLayout layoutMotionSettingsParams;

  @NonNull
  public final LinearLayout layoutMotionToOther;

  /**
   * layoutNoGuardMode has no Edge, Human or Motion versions; it is a single required LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutNoGuardMode;

  @NonNull
  public final LinearLayout layoutSensitivity;

  /**
   * Bound from R.id.sb and typed as the platform SeekBar, so that ID must name a SeekBar or one of
   * its subclasses.
   */
  @NonNull
  public final SeekBar sb;

  @NonNull
  public final CustomSettingItemView sensitivityForEdge;

  @NonNull
  public final CustomSettingItemView sensitivityForHuman;

  @NonNull
  public final CustomSettingItemView sensitivityForMotion;

  @NonNull
  public final ImageView settingArrowIv;

  /**
   * Only Human and Motion have a switch image view; unlike the other groups, there is no Edge
   * version.
   */
  @NonNull
  public final ImageView settingSwitchIvHuman;

  @NonNull
  public final ImageView settingSwitchIvMotion;

  @NonNull
  public final CustomSettingItemView timePartForEdge;

  @NonNull
  public final CustomSettingItemView timePartForHuman;

  @NonNull
  public final CustomSettingItemView timePartForMotion;

  /**
   * titleBar (R.id.title_bar, a MyTitleBar) and titleBarLayout (R.id.title_bar_layout, a
   * RelativeLayout) are separate required views.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tvSensitivityForAlarm;

  /**
   * Private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Many parameters share the type CustomSettingItemView or LinearLayout. Swapping two of them
   * here, or in the call at the end of bind, would still compile but would attach the wrong view
   * to a field. Keep this parameter order and that argument order identical.
   */
  private ActivitySmartAlarrmingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSettingItemView alarmLightOpenOrClose,
      @NonNull CustomSettingItemView alarmVoiceOpenOrClose, @NonNull LinearLayout barLayout,
      @NonNull CustomSettingItemView detectionAreaForEdge,
      @NonNull CustomSettingItemView detectionAreaForHuman,
      @NonNull CustomSettingItemView detectionAreaForMotion,
      @NonNull CustomSettingItemView deviceName, @NonNull CustomSettingItemView guardModeSettings,
      @NonNull CustomSettingItemView guardModeSettingsEdge,
      @NonNull CustomSettingItemView guardModeSettingsHuman,
      @NonNull CustomSettingItemView guardModeSettingsMotion,
      @NonNull LinearLayout itemSmartTracking, @NonNull LinearLayout itemSmartTrackingForHuman,
      @NonNull LinearLayout layoutAlarmOutput, @NonNull LinearLayout layoutEdgeSettingsParams,
      @NonNull LinearLayout layoutEdgeToOther, @NonNull LinearLayout layoutGuardModeSettingsEdge,
      @NonNull LinearLayout layoutGuardModeSettingsHuman,
      @NonNull LinearLayout layoutGuardModeSettingsMotion,
      @NonNull LinearLayout layoutHumanSettingsParams, @NonNull LinearLayout layoutHumanToOther,
      @NonNull LinearLayout layoutMotionSettingsParams,
      @NonNull LinearLayout layoutMotionToOther, @NonNull LinearLayout layoutNoGuardMode,
      @NonNull LinearLayout layoutSensitivity, @NonNull SeekBar sb,
      @NonNull CustomSettingItemView sensitivityForEdge,
      @NonNull CustomSettingItemView sensitivityForHuman,
      @NonNull CustomSettingItemView sensitivityForMotion, @NonNull ImageView settingArrowIv,
      @NonNull ImageView settingSwitchIvHuman, @NonNull ImageView settingSwitchIvMotion,
      @NonNull CustomSettingItemView timePartForEdge,
      @NonNull CustomSettingItemView timePartForHuman,
      @NonNull CustomSettingItemView timePartForMotion, @NonNull MyTitleBar titleBar,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView tvSensitivityForAlarm) {
    // No null checks are needed here, because bind has already made sure each argument is
    // non-null.
    this.rootView = rootView;
    this.alarmLightOpenOrClose = alarmLightOpenOrClose;
    this.alarmVoiceOpenOrClose = alarmVoiceOpenOrClose;
    this.barLayout = barLayout;
    this.detectionAreaForEdge = detectionAreaForEdge;
    this.detectionAreaForHuman = detectionAreaForHuman;
    this.detectionAreaForMotion = detectionAreaForMotion;
    this.deviceName = deviceName;
    this.guardModeSettings = guardModeSettings;
    this.guardModeSettingsEdge = guardModeSettingsEdge;
    this.guardModeSettingsHuman = guardModeSettingsHuman;
    this.guardModeSettingsMotion = guardModeSettingsMotion;
    this.itemSmartTracking = itemSmartTracking;
    this.itemSmartTrackingForHuman = itemSmartTrackingForHuman;
    this.layoutAlarmOutput = layoutAlarmOutput;
    this.layoutEdgeSettingsParams = layoutEdgeSettingsParams;
    this.layoutEdgeToOther = layoutEdgeToOther;
    this.layoutGuardModeSettingsEdge = layoutGuardModeSettingsEdge;
    this.layoutGuardModeSettingsHuman = layoutGuardModeSettingsHuman;
    this.layoutGuardModeSettingsMotion = layoutGuardModeSettingsMotion;
    this.layoutHumanSettingsParams = layoutHumanSettingsParams;
    this.layoutHumanToOther = layoutHumanToOther;
    this.layoutMotionSettingsParams = layoutMotionSettingsParams;
    this.layoutMotionToOther = layoutMotionToOther;
    this.layoutNoGuardMode = layoutNoGuardMode;
    this.layoutSensitivity = layoutSensitivity;
    this.sb = sb;
    this.sensitivityForEdge = sensitivityForEdge;
    this.sensitivityForHuman = sensitivityForHuman;
    this.sensitivityForMotion = sensitivityForMotion;
    this.settingArrowIv = settingArrowIv;
    this.settingSwitchIvHuman = settingSwitchIvHuman;
    this.settingSwitchIvMotion = settingSwitchIvMotion;
    this.timePartForEdge = timePartForEdge;
    this.timePartForHuman = timePartForHuman;
    this.timePartForMotion = timePartForMotion;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.tvSensitivityForAlarm = tvSensitivityForAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartAlarrmingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout attributes are not turned into layout
    // parameters, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartAlarrmingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root the parent's layout parameters without
    // adding it. When attachToParent is true, the next step adds it, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_smart_alarrming_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartAlarrmingSettingsBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. Every break comes
    // right after an assignment to id, so id is definitely assigned there and names the lookup
    // that failed. The label and the later String variable can share a name because labels have
    // their own namespace.
    missingId: {
      // The first lookup. A layout missing alarm_light_open_or_close fails here, before any other
      // ID is tried.
      id = R.id.alarm_light_open_or_close;
      CustomSettingItemView alarmLightOpenOrClose = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (alarmLightOpenOrClose == null) {
        break missingId;
      }

      id = R.id.alarm_voice_open_or_close;
      CustomSettingItemView alarmVoiceOpenOrClose = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (alarmVoiceOpenOrClose == null) {
        break missingId;
      }

      id = R.id.bar_layout;
      LinearLayout barLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.detection_area_for_edge;
      CustomSettingItemView detectionAreaForEdge = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (detectionAreaForEdge == null) {
        break missingId;
      }

      id = R.id.detection_area_for_human;
      CustomSettingItemView detectionAreaForHuman = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (detectionAreaForHuman == null) {
        break missingId;
      }

      id = R.id.detection_area_for_motion;
      CustomSettingItemView detectionAreaForMotion = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (detectionAreaForMotion == null) {
        break missingId;
      }

      id = R.id.device_name;
      CustomSettingItemView deviceName = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (deviceName == null) {
        break missingId;
      }

      // The general guard_mode_settings view is checked before its edge, human and motion
      // versions. If several are missing, the error names guard_mode_settings first.
      id = R.id.guard_mode_settings;
      CustomSettingItemView guardModeSettings = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (guardModeSettings == null) {
        break missingId;
      }

      id = R.id.guard_mode_settings_edge;
      CustomSettingItemView guardModeSettingsEdge = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (guardModeSettingsEdge == null) {
        break missingId;
      }

      id = R.id.guard_mode_settings_human;
      CustomSettingItemView guardModeSettingsHuman = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (guardModeSettingsHuman == null) {
        break missingId;
      }

      id = R.id.guard_mode_settings_motion;
      CustomSettingItemView guardModeSettingsMotion = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (guardModeSettingsMotion == null) {
        break missingId;
      }

      id = R.id.item_smart_tracking;
      LinearLayout itemSmartTracking = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (itemSmartTracking == null) {
        break missingId;
      }

      id = R.id.item_smart_tracking_for_human;
      LinearLayout itemSmartTrackingForHuman = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (itemSmartTrackingForHuman == null) {
        break missingId;
      }

      id = R.id.layout_alarm_output;
      LinearLayout layoutAlarmOutput = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAlarmOutput == null) {
        break missingId;
      }

      // From here on, lookups follow the same alphabetical order as the fields. A layout missing
      // several views is therefore reported by the one that comes first alphabetically, not by its
      // position on screen.
      id = R.id.layout_edge_settings_params;
      LinearLayout layoutEdgeSettingsParams = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutEdgeSettingsParams == null) {
        break missingId;
      }

      id = R.id.layout_edge_to_other;
      LinearLayout layoutEdgeToOther = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutEdgeToOther == null) {
        break missingId;
      }

      id = R.id.layout_guard_mode_settings_edge;
      LinearLayout layoutGuardModeSettingsEdge = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutGuardModeSettingsEdge == null) {
        break missingId;
      }

      id = R.id.layout_guard_mode_settings_human;
      LinearLayout layoutGuardModeSettingsHuman = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutGuardModeSettingsHuman == null) {
        break missingId;
      }

      id = R.id.layout_guard_mode_settings_motion;
      LinearLayout layoutGuardModeSettingsMotion = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutGuardModeSettingsMotion == null) {
        break missingId;
      }

      id = R.id.layout_human_settings_params;
      LinearLayout layoutHumanSettingsParams = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutHumanSettingsParams == null) {
        break missingId;
      }

      id = R.id.layout_human_to_other;
      LinearLayout layoutHumanToOther = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutHumanToOther == null) {
        break missingId;
      }

      id = R.id.layout_motion_settings_params;
      LinearLayout layoutMotionSettingsParams = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMotionSettingsParams == null) {
        break missingId;
      }

      id = R.id.layout_motion_to_other;
      LinearLayout layoutMotionToOther = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMotionToOther == null) {
        break missingId;
      }

      id = R.id.layout_no_guard_mode;
      LinearLayout layoutNoGuardMode = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutNoGuardMode == null) {
        break missingId;
      }

      id = R.id.layout_sensitivity;
      LinearLayout layoutSensitivity = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutSensitivity == null) {
        break missingId;
      }

      // Worked case: if the layout has no view with ID sb, the twenty-five lookups up to
      // layout_sensitivity succeed. This step then sets id to R.id.sb and gets null, and the break
      // leaves the block with id still equal to R.id.sb, so the message names sb.
      id = R.id.sb;
      SeekBar sb = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sb == null) {
        break missingId;
      }

      // The three sensitivity views are checked as Edge, Human, Motion. When both the human and
      // motion versions are absent, the error names sensitivity_for_human.
      id = R.id.sensitivity_for_edge;
      CustomSettingItemView sensitivityForEdge = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (sensitivityForEdge == null) {
        break missingId;
      }

      id = R.id.sensitivity_for_human;
      CustomSettingItemView sensitivityForHuman = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (sensitivityForHuman == null) {
        break missingId;
      }

      id = R.id.sensitivity_for_motion;
      CustomSettingItemView sensitivityForMotion = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (sensitivityForMotion == null) {
        break missingId;
      }

      id = R.id.setting_arrow_iv;
      ImageView settingArrowIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (settingArrowIv == null) {
        break missingId;
      }

      // The Human switch is checked before the Motion one. When both are absent, the error names
      // setting_switch_iv_human.
      id = R.id.setting_switch_iv_human;
      ImageView settingSwitchIvHuman = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (settingSwitchIvHuman == null) {
        break missingId;
      }

      id = R.id.setting_switch_iv_motion;
      ImageView settingSwitchIvMotion = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (settingSwitchIvMotion == null) {
        break missingId;
      }

      // The timePart views close the Edge, Human and Motion groups; each is required on its own.
      id = R.id.time_part_for_edge;
      CustomSettingItemView timePartForEdge = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (timePartForEdge == null) {
        break missingId;
      }

      id = R.id.time_part_for_human;
      CustomSettingItemView timePartForHuman = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (timePartForHuman == null) {
        break missingId;
      }

      id = R.id.time_part_for_motion;
      CustomSettingItemView timePartForMotion = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (timePartForMotion == null) {
        break missingId;
      }

      // title_bar and title_bar_layout are distinct IDs. A layout that has only one of them still
      // fails, either here or at the next lookup.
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

      // The last lookup. Reaching the return below means all thirty-eight children resolved to
      // non-null views.
      id = R.id.tv_sensitivity_for_alarm;
      TextView tvSensitivityForAlarm = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSensitivityForAlarm == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException. The argument order must match the constructor's parameter list.
      return new ActivitySmartAlarrmingSettingsBinding((LinearLayout) rootView,
          alarmLightOpenOrClose, alarmVoiceOpenOrClose, barLayout, detectionAreaForEdge,
          detectionAreaForHuman, detectionAreaForMotion, deviceName, guardModeSettings,
          guardModeSettingsEdge, guardModeSettingsHuman, guardModeSettingsMotion,
          itemSmartTracking, itemSmartTrackingForHuman, layoutAlarmOutput, layoutEdgeSettingsParams,
          layoutEdgeToOther, layoutGuardModeSettingsEdge, layoutGuardModeSettingsHuman,
          layoutGuardModeSettingsMotion, layoutHumanSettingsParams, layoutHumanToOther,
          layoutMotionSettingsParams, layoutMotionToOther, layoutNoGuardMode, layoutSensitivity,
          sb, sensitivityForEdge, sensitivityForHuman, sensitivityForMotion, settingArrowIv,
          settingSwitchIvHuman, settingSwitchIvMotion, timePartForEdge, timePartForHuman,
          timePartForMotion, titleBar, titleBarLayout, tvSensitivityForAlarm);
    }
    // getResourceName gives package:type/entry, so the message carries the full resource name, for
    // example one ending in id/sb for the worked case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

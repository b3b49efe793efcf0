/*
 * Gives the device record plan screen one object that holds typed references to the fifteen child
 * views it needs, so callers do not look up each id on their own. There are two ways to get an
 * instance. inflate builds the view tree from the layout resource. bind takes a tree that is
 * already inflated. Both end in bind, which looks up every view by id and throws as soon as one is
 * absent. After construction the object only holds final references, and getRoot hands back the
 * top-level LinearLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceRecordPlanBinding {
  /**
   * Top of the inflated tree. It must be a LinearLayout because bind casts it, and it is reachable
   * only through getRoot.
   */
  private final LinearLayout rootView;

  public final CustomSettingItemView csivDeviceRecordPlanSwitch;

  public final LinearLayout llModeSelect;

  public final LinearLayout llModeSelectLayout;

  public final LinearLayout llTimeSlotMode;

  public final RadioButton rbModeAllDay;

  public final RadioButton rbModeTimeSlot;

  public final RadioGroup rgRecordMode;

  public final RelativeLayout rlDeviceInfo;

  public final RelativeLayout rlRecordPlan;

  public final RecyclerView rvRecordPlanTimeSlot;

  public final ImageView settingArrowIv;

  public final TextView settingTitleTv;

  public final MyTitleBar titleBar;

  public final TextView tvDeviceName;

  public final TextView tvTipsAllDayMode;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private ActivityDeviceRecordPlanBinding(LinearLayout rootView,
      CustomSettingItemView csivDeviceRecordPlanSwitch,
      LinearLayout llModeSelect, LinearLayout llModeSelectLayout,
      LinearLayout llTimeSlotMode, RadioButton rbModeAllDay,
      RadioButton rbModeTimeSlot, RadioGroup rgRecordMode,
      RelativeLayout rlDeviceInfo, RelativeLayout rlRecordPlan,
      RecyclerView rvRecordPlanTimeSlot, ImageView settingArrowIv,
      TextView settingTitleTv, MyTitleBar titleBar,
      TextView tvDeviceName, TextView tvTipsAllDayMode) {
    this.rootView = rootView;
    this.csivDeviceRecordPlanSwitch = csivDeviceRecordPlanSwitch;
    this.llModeSelect = llModeSelect;
    this.llModeSelectLayout = llModeSelectLayout;
    this.llTimeSlotMode = llTimeSlotMode;
    this.rbModeAllDay = rbModeAllDay;
    this.rbModeTimeSlot = rbModeTimeSlot;
    this.rgRecordMode = rgRecordMode;
    this.rlDeviceInfo = rlDeviceInfo;
    this.rlRecordPlan = rlRecordPlan;
    this.rvRecordPlanTimeSlot = rvRecordPlanTimeSlot;
    this.settingArrowIv = settingArrowIv;
    this.settingTitleTv = settingTitleTv;
    this.titleBar = titleBar;
    this.tvDeviceName = tvDeviceName;
    this.tvTipsAllDayMode = tvTipsAllDayMode;
  }

  /**
   * Returns the very view that was passed to bind, so it can be placed in a window or container.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the layout's root parameters are not resolved against any
   * container and nothing is attached.
   */
  public static ActivityDeviceRecordPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceRecordPlanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted. The inflater then uses parent only to build
    // layout parameters and returns the layout's own root instead of parent. The attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_device_record_plan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order inside the labeled block. The first one that yields null breaks
   * out with id still holding that view's id, so the error names only the first missing view even
   * if several are absent.
   */
  public static ActivityDeviceRecordPlanBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds exactly the failing id. If all
    // fifteen are found, the block returns and the code after it never runs.
    missingId: {
      id = R.id.csiv_device_record_plan_switch;
      // Each cast assumes the layout declares this id with a compatible class. A mismatch throws
      // ClassCastException here instead of taking the missing-view path.
      CustomSettingItemView csivDeviceRecordPlanSwitch = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivDeviceRecordPlanSwitch == null) {
        break missingId;
      }

      id = R.id.ll_mode_select;
      LinearLayout llModeSelect = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llModeSelect == null) {
        break missingId;
      }

      id = R.id.ll_mode_select_layout;
      LinearLayout llModeSelectLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llModeSelectLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_slot_mode;
      LinearLayout llTimeSlotMode = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTimeSlotMode == null) {
        break missingId;
      }

      id = R.id.rb_mode_all_day;
      RadioButton rbModeAllDay = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbModeAllDay == null) {
        break missingId;
      }

      id = R.id.rb_mode_time_slot;
      RadioButton rbModeTimeSlot = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbModeTimeSlot == null) {
        break missingId;
      }

      id = R.id.rg_record_mode;
      RadioGroup rgRecordMode = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgRecordMode == null) {
        break missingId;
      }

      id = R.id.rl_device_info;
      RelativeLayout rlDeviceInfo = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlDeviceInfo == null) {
        break missingId;
      }

      id = R.id.rl_record_plan;
      RelativeLayout rlRecordPlan = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlRecordPlan == null) {
        break missingId;
      }

      id = R.id.rv_record_plan_time_slot;
      RecyclerView rvRecordPlanTimeSlot = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvRecordPlanTimeSlot == null) {
        break missingId;
      }

      id = R.id.setting_arrow_iv;
      ImageView settingArrowIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (settingArrowIv == null) {
        break missingId;
      }

      id = R.id.setting_title_tv;
      TextView settingTitleTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (settingTitleTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_tips_all_day_mode;
      TextView tvTipsAllDayMode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTipsAllDayMode == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityDeviceRecordPlanBinding((LinearLayout) rootView, csivDeviceRecordPlanSwitch,
          llModeSelect, llModeSelectLayout, llTimeSlotMode, rbModeAllDay, rbModeTimeSlot,
          rgRecordMode, rlDeviceInfo, rlRecordPlan, rvRecordPlanTimeSlot, settingArrowIv,
          settingTitleTv, titleBar, tvDeviceName, tvTipsAllDayMode);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // failure at rv_record_plan_time_slot gives a name ending in id/rv_record_plan_time_slot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

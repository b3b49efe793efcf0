/*
 * Holds typed references to the eleven required views of the record plan selection screen. These
 * are grouped as a normal mode section and a work mode section, each with a radio button and a
 * save label. inflate produces the tree from the layout resource and forwards it to bind. bind
 * fetches the views in declaration order and rejects the tree at the first missing id. The root is
 * a LinearLayout available through getRoot.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityDeviceSelectRecordPlanBinding {
  /**
   * Must be a LinearLayout, because bind casts the given root to this type before constructing.
   */
  private final LinearLayout rootView;

  public final CustomSettingItemView csivNormalMode;

  public final CustomSettingItemView csivWorkModeWeekend;

  public final CustomSettingItemView csivWorkModeWork;

  public final LinearLayout llNormalMode;

  public final LinearLayout llWorkMode;

  public final RadioButton rbNormalMode;

  public final RadioButton rbWorkMode;

  public final RadioGroup rgRecordMode;

  public final MyTitleBar titleBar;

  public final TextView tvNormalModeSave;

  public final TextView tvWorkModeSave;

  /**
   * Reachable only from bind after all eleven lookups returned non-null views.
   */
  private ActivityDeviceSelectRecordPlanBinding(LinearLayout rootView,
      CustomSettingItemView csivNormalMode,
      CustomSettingItemView csivWorkModeWeekend,
      CustomSettingItemView csivWorkModeWork, LinearLayout llNormalMode,
      LinearLayout llWorkMode, RadioButton rbNormalMode,
      RadioButton rbWorkMode, RadioGroup rgRecordMode,
      MyTitleBar titleBar, TextView tvNormalModeSave,
      TextView tvWorkModeSave) {
    this.rootView = rootView;
    this.csivNormalMode = csivNormalMode;
    this.csivWorkModeWeekend = csivWorkModeWeekend;
    this.csivWorkModeWork = csivWorkModeWork;
    this.llNormalMode = llNormalMode;
    this.llWorkMode = llWorkMode;
    this.rbNormalMode = rbNormalMode;
    this.rbWorkMode = rbWorkMode;
    this.rgRecordMode = rgRecordMode;
    this.titleBar = titleBar;
    this.tvNormalModeSave = tvNormalModeSave;
    this.tvWorkModeSave = tvWorkModeSave;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and without attaching.
   */
  public static ActivityDeviceSelectRecordPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceSelectRecordPlanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root rather than parent. parent
    // only supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_device_select_record_plan, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. The labeled block lets one error path serve all
   * eleven lookups, and the first null jumps past the return with id naming that view.
   */
  public static ActivityDeviceSelectRecordPlanBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.csiv_normal_mode;
      // The cast expects the id to point at a CustomSettingItemView. Another class throws
      // ClassCastException, not the missing-view error.
      CustomSettingItemView csivNormalMode = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivNormalMode == null) {
        break missingId;
      }

      id = R.id.csiv_work_mode_weekend;
      CustomSettingItemView csivWorkModeWeekend = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivWorkModeWeekend == null) {
        break missingId;
      }

      id = R.id.csiv_work_mode_work;
      CustomSettingItemView csivWorkModeWork = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivWorkModeWork == null) {
        break missingId;
      }

      id = R.id.ll_normal_mode;
      LinearLayout llNormalMode = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llNormalMode == null) {
        break missingId;
      }

      id = R.id.ll_work_mode;
      LinearLayout llWorkMode = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llWorkMode == null) {
        break missingId;
      }

      id = R.id.rb_normal_mode;
      RadioButton rbNormalMode = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbNormalMode == null) {
        break missingId;
      }

      id = R.id.rb_work_mode;
      RadioButton rbWorkMode = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbWorkMode == null) {
        break missingId;
      }

      id = R.id.rg_record_mode;
      RadioGroup rgRecordMode = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgRecordMode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_normal_mode_save;
      TextView tvNormalModeSave = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNormalModeSave == null) {
        break missingId;
      }

      id = R.id.tv_work_mode_save;
      TextView tvWorkModeSave = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWorkModeSave == null) {
        break missingId;
      }

      // Reached only when nothing was missing. It throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivityDeviceSelectRecordPlanBinding((LinearLayout) rootView, csivNormalMode,
          csivWorkModeWeekend, csivWorkModeWork, llNormalMode, llWorkMode, rbNormalMode, rbWorkMode,
          rgRecordMode, titleBar, tvNormalModeSave, tvWorkModeSave);
    }
    // Resolves the failing id to its resource name so the message identifies the view. A missing
    // tv_work_mode_save, for instance, gives a name ending in id/tv_work_mode_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

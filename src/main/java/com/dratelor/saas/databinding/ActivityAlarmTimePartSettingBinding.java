/*
 * Wraps the alarm time part setting layout, a LinearLayout root holding a RecyclerView, a
 * CustomSettingItemView, a MyTitleBar and its RelativeLayout container. Either inflate overload
 * passes the new root to bind, which finds the four children in order and returns a binding only
 * when all of them exist; otherwise it throws with the first missing id's resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAlarmTimePartSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeParts;

  @NonNull
  public final CustomSettingItemView timePartSetting;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  private ActivityAlarmTimePartSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTimeParts, @NonNull CustomSettingItemView timePartSetting,
      @NonNull MyTitleBar titleBar, @NonNull RelativeLayout titleBarLayout) {
    this.rootView = rootView;
    this.rvTimeParts = rvTimeParts;
    this.timePartSetting = timePartSetting;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmTimePartSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmTimePartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_time_part_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmTimePartSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and falls to the throw; for instance, a
    // missing time_part_setting stops after rv_time_parts was found, with id holding
    // R.id.time_part_setting.
    missingId: {
      id = R.id.rv_time_parts;
      RecyclerView rvTimeParts = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvTimeParts == null) {
        break missingId;
      }

      id = R.id.time_part_setting;
      CustomSettingItemView timePartSetting = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (timePartSetting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Casts assume each id resolves to the declared type; a different widget under
      // title_bar_layout would raise ClassCastException rather than the missing-view error.
      RelativeLayout titleBarLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleBarLayout == null) {
        break missingId;
      }

      return new ActivityAlarmTimePartSettingBinding((LinearLayout) rootView, rvTimeParts,
          timePartSetting, titleBar, titleBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_alarm_voice_settings layout in one object. inflate builds the
 * layout and hands its root to bind. bind looks up seven views by id under that root, including
 * two lists and a title bar. It either returns a binding holding all of them or throws, naming the
 * first id it could not find. The fields are final and set once, so callers read views from the
 * binding instead of looking them up again.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import views.ViewFinder;


/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so each
 * public view field of a returned binding is non-null.
 */
public final class ActivityAlarmVoiceSettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSettingItemView deviceName;

  @NonNull
  public final ImageView ivAddVoice;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final SwipeRecyclerView rvCustomizeVoice;

  @NonNull
  public final RecyclerView rvRecommendVoice;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  private ActivityAlarmVoiceSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSettingItemView deviceName, @NonNull ImageView ivAddVoice,
      @NonNull LinearLayout layoutAdd, @NonNull SwipeRecyclerView rvCustomizeVoice,
      @NonNull RecyclerView rvRecommendVoice, @NonNull MyTitleBar titleBar,
      @NonNull RelativeLayout titleBarLayout) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.ivAddVoice = ivAddVoice;
    this.layoutAdd = layoutAdd;
    this.rvCustomizeVoice = rvCustomizeVoice;
    this.rvRecommendVoice = rvRecommendVoice;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind. bind casts it to LinearLayout, so a root of
    // another type fails there with ClassCastException.
    return rootView;
  }

  @NonNull
  public static ActivityAlarmVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself while still letting parent
    // supply layout params. The manual attach below keeps that root as the value given to bind.
    View root = inflater.inflate(R.layout.activity_alarm_voice_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with a null parent and attachToParent true, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmVoiceSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block ends only by return or by break, so the lines after it run only when a view is
    // missing, and id then holds that view's id. Example: if iv_add_voice and layout_add are both
    // absent, the break at iv_add_voice fires first, and only that id is reported.
    missingId: {
      id = R.id.device_name;
      CustomSettingItemView deviceName = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.iv_add_voice;
      ImageView ivAddVoice = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.rv_customize_voice;
      SwipeRecyclerView rvCustomizeVoice = (SwipeRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvCustomizeVoice == null) {
        break missingId;
      }

      id = R.id.rv_recommend_voice;
      RecyclerView rvRecommendVoice = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvRecommendVoice == null) {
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

      return new ActivityAlarmVoiceSettingsBinding((LinearLayout) rootView, deviceName, ivAddVoice,
          layoutAdd, rvCustomizeVoice, rvRecommendVoice, titleBar, titleBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

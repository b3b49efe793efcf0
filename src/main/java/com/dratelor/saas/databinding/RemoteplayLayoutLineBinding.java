/*
 * Binds the remoteplay_layout_line layout. It holds plain widgets, such as the play/pause button,
 * alarm list and time scale, and four included layouts that get their own bindings. bind walks
 * fourteen ids in a fixed order. For each included layout it finds the container view and passes
 * it to that layout's bind, so the horizontal and vertical bar bindings are checked within this
 * one call. RemoteLayoutLineBinding.bind uses bind here for its nested play area.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.timeline.ScaleView;

import views.ViewFinder;


public final class RemoteplayLayoutLineBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ListView alarmListview;

  @NonNull
  public final LinearLayout alarmListviewLayout;

  @NonNull
  public final LinearLayout changeSpeed;

  /**
   * Binding of an included layout whose fields are defined in ChangeSpeedLayoutBinding. This class
   * only stores the result of its bind.
   */
  @NonNull
  public final ChangeSpeedLayoutBinding changeSpeedLayout;

  @NonNull
  public final TextView currentSpeed;

  @NonNull
  public final ImageButton playPauseImg;

  /**
   * Horizontal control bar. Its own ScaleView is found under a different id, scaleview_h, so it is
   * a separate view from the scaleview field here.
   */
  @NonNull
  public final RemoteHorizonBarLineBinding remoteHorizonBarLine;

  @NonNull
  public final RelativeLayout remoteLinePlayLayout;

  /**
   * Vertical bar binding. Its audio, capture and record buttons use different ids from the
   * horizontal bar's, so a state change applied to one bar does not reach the other.
   */
  @NonNull
  public final RemoteVerticalBarLineBinding remoteVerticalBarLine;

  @NonNull
  public final ScaleView scaleview;

  @NonNull
  public final PlayViewLayoutBinding scrollviewLayout;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final LinearLayout timeScaleViewLayout;

  /**
   * Private, so every instance comes from bind with all fourteen references non-null.
   */
  private RemoteplayLayoutLineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ListView alarmListview,
      @NonNull LinearLayout alarmListviewLayout, @NonNull LinearLayout changeSpeed,
      @NonNull ChangeSpeedLayoutBinding changeSpeedLayout, @NonNull TextView currentSpeed,
      @NonNull ImageButton playPauseImg, @NonNull RemoteHorizonBarLineBinding remoteHorizonBarLine,
      @NonNull RelativeLayout remoteLinePlayLayout,
      @NonNull RemoteVerticalBarLineBinding remoteVerticalBarLine, @NonNull ScaleView scaleview,
      @NonNull PlayViewLayoutBinding scrollviewLayout, @NonNull TextView selectTime,
      @NonNull LinearLayout timeScaleViewLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.alarmListview = alarmListview;
    this.alarmListviewLayout = alarmListviewLayout;
    this.changeSpeed = changeSpeed;
    this.changeSpeedLayout = changeSpeedLayout;
    this.currentSpeed = currentSpeed;
    this.playPauseImg = playPauseImg;
    this.remoteHorizonBarLine = remoteHorizonBarLine;
    this.remoteLinePlayLayout = remoteLinePlayLayout;
    this.remoteVerticalBarLine = remoteVerticalBarLine;
    this.scaleview = scaleview;
    this.scrollviewLayout = scrollviewLayout;
    this.selectTime = selectTime;
    this.timeScaleViewLayout = timeScaleViewLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteplayLayoutLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteplayLayoutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remoteplay_layout_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteplayLayoutLineBinding bind(@NonNull View rootView) {
    // For example, if change_speed_layout is found but current_speed is not, id equals
    // R.id.current_speed when the block is left.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.alarm_listview;
      ListView alarmListview = (ListView) ViewFinder.findChildViewById(id, rootView);
      if (alarmListview == null) {
        break missingId;
      }

      id = R.id.alarm_listview_layout;
      LinearLayout alarmListviewLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (alarmListviewLayout == null) {
        break missingId;
      }

      id = R.id.change_speed;
      LinearLayout changeSpeed = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (changeSpeed == null) {
        break missingId;
      }

      id = R.id.change_speed_layout;
      // Kept as a plain View, because ChangeSpeedLayoutBinding.bind receives it as is and does its
      // own checks.
      View changeSpeedLayout = ViewFinder.findChildViewById(id, rootView);
      if (changeSpeedLayout == null) {
        break missingId;
      }
      ChangeSpeedLayoutBinding binding_changeSpeedLayout = ChangeSpeedLayoutBinding.bind(changeSpeedLayout);

      id = R.id.current_speed;
      TextView currentSpeed = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (currentSpeed == null) {
        break missingId;
      }

      id = R.id.play_pause_img;
      ImageButton playPauseImg = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (playPauseImg == null) {
        break missingId;
      }

      id = R.id.remote_horizon_bar_line;
      View remoteHorizonBarLine = ViewFinder.findChildViewById(id, rootView);
      if (remoteHorizonBarLine == null) {
        break missingId;
      }
      // RemoteHorizonBarLineBinding.bind checks eleven more ids. If one of them is missing, it
      // throws its own exception naming that id, so the throw at the end of this method is never
      // reached for it.
      RemoteHorizonBarLineBinding binding_remoteHorizonBarLine = RemoteHorizonBarLineBinding.bind(remoteHorizonBarLine);

      id = R.id.remote_line_play_layout;
      RelativeLayout remoteLinePlayLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (remoteLinePlayLayout == null) {
        break missingId;
      }

      id = R.id.remote_vertical_bar_line;
      View remoteVerticalBarLine = ViewFinder.findChildViewById(id, rootView);
      if (remoteVerticalBarLine == null) {
        break missingId;
      }
      // Likewise for the six ids of the vertical bar, checked inside
      // RemoteVerticalBarLineBinding.bind.
      RemoteVerticalBarLineBinding binding_remoteVerticalBarLine = RemoteVerticalBarLineBinding.bind(remoteVerticalBarLine);

      id = R.id.scaleview;
      ScaleView scaleview = (ScaleView) ViewFinder.findChildViewById(id, rootView);
      if (scaleview == null) {
        break missingId;
      }

      id = R.id.scrollview_layout;
      View scrollviewLayout = ViewFinder.findChildViewById(id, rootView);
      if (scrollviewLayout == null) {
        break missingId;
      }
      // Fourth nested binding; its checks belong to PlayViewLayoutBinding.
      PlayViewLayoutBinding binding_scrollviewLayout = PlayViewLayoutBinding.bind(scrollviewLayout);

      id = R.id.select_time;
      TextView selectTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.time_scale_view_layout;
      LinearLayout timeScaleViewLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (timeScaleViewLayout == null) {
        break missingId;
      }

      // All fourteen lookups and all four nested binds have succeeded at this point. The arguments
      // must follow the constructor's parameter order. Several share a type, such as the TextViews
      // and LinearLayouts, so the compiler would not catch two of them swapped.
      return new RemoteplayLayoutLineBinding((RelativeLayout) rootView, adContainer, alarmListview,
          alarmListviewLayout, changeSpeed, binding_changeSpeedLayout, currentSpeed, playPauseImg,
          binding_remoteHorizonBarLine, remoteLinePlayLayout, binding_remoteVerticalBarLine,
          scaleview, binding_scrollviewLayout, selectTime, timeScaleViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

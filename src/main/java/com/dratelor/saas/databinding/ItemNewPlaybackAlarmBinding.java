/*
 * Binds the item_new_playback_alarm layout to twelve typed fields: the LinearLayout root itself,
 * plus eleven child views found by id. inflate creates the root and passes it to bind, and bind is
 * also the entry point when a root was inflated elsewhere. bind casts the root first, then
 * searches the eleven ids in a fixed order, stopping at the first one not found and throwing
 * NullPointerException with its resource name. The constructor is private and called only after
 * every search succeeded, so all fields of an instance are non-null and stay fixed.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemNewPlaybackAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind sets both from the one root view; changes made through
   * either reference affect the same layout.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivAlarmPlaying;

  @NonNull
  public final ImageView ivAlarmScene;

  @NonNull
  public final ImageView ivItemAlarmDeviceType;

  @NonNull
  public final RelativeLayout layoutAlarm;

  @NonNull
  public final LinearLayout layoutAlarmPlaying;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView tvItemAlarmDeviceTime;

  @NonNull
  public final TextView tvItemAlarmHeadIn;

  @NonNull
  public final TextView tvItemAlarmType;

  @NonNull
  public final TextView tvItemChildAlarmType;

  @NonNull
  public final TextView tvPlayBackTime;

  /**
   * bind passes the same view as the first two arguments.
   */
  private ItemNewPlaybackAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivAlarmPlaying,
      @NonNull ImageView ivAlarmScene, @NonNull ImageView ivItemAlarmDeviceType,
      @NonNull RelativeLayout layoutAlarm, @NonNull LinearLayout layoutAlarmPlaying,
      @NonNull RelativeLayout layoutRight, @NonNull TextView tvItemAlarmDeviceTime,
      @NonNull TextView tvItemAlarmHeadIn, @NonNull TextView tvItemAlarmType,
      @NonNull TextView tvItemChildAlarmType, @NonNull TextView tvPlayBackTime) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivAlarmPlaying = ivAlarmPlaying;
    this.ivAlarmScene = ivAlarmScene;
    this.ivItemAlarmDeviceType = ivItemAlarmDeviceType;
    this.layoutAlarm = layoutAlarm;
    this.layoutAlarmPlaying = layoutAlarmPlaying;
    this.layoutRight = layoutRight;
    this.tvItemAlarmDeviceTime = tvItemAlarmDeviceTime;
    this.tvItemAlarmHeadIn = tvItemAlarmHeadIn;
    this.tvItemAlarmType = tvItemAlarmType;
    this.tvItemChildAlarmType = tvItemChildAlarmType;
    this.tvPlayBackTime = tvPlayBackTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPlaybackAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; callers that need parent layout params use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPlaybackAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attaching means the returned view is the layout root,
    // which bind needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_new_playback_alarm, parent, false);
    // Attaching happens here; a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPlaybackAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // before any id is checked, rather than the missing-view NullPointerException.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.iv_alarm_playing;
      ImageView ivAlarmPlaying = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAlarmPlaying == null) {
        break missingId;
      }

      id = R.id.iv_alarm_scene;
      ImageView ivAlarmScene = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAlarmScene == null) {
        break missingId;
      }

      id = R.id.iv_item_alarm_device_type;
      ImageView ivItemAlarmDeviceType = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemAlarmDeviceType == null) {
        break missingId;
      }

      id = R.id.layout_alarm;
      RelativeLayout layoutAlarm = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layout_alarm_playing;
      LinearLayout layoutAlarmPlaying = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAlarmPlaying == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_item_alarm_device_time;
      TextView tvItemAlarmDeviceTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemAlarmDeviceTime == null) {
        break missingId;
      }

      id = R.id.tv_item_alarm_head_in;
      TextView tvItemAlarmHeadIn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemAlarmHeadIn == null) {
        break missingId;
      }

      id = R.id.tv_item_alarm_type;
      TextView tvItemAlarmType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_item_child_alarm_type;
      TextView tvItemChildAlarmType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemChildAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_play_back_time;
      TextView tvPlayBackTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlayBackTime == null) {
        break missingId;
      }

      // rootView and itemView are passed as the same object, cast the same way.
      return new ItemNewPlaybackAlarmBinding((LinearLayout) rootView, itemView, ivAlarmPlaying,
          ivAlarmScene, ivItemAlarmDeviceType, layoutAlarm, layoutAlarmPlaying, layoutRight,
          tvItemAlarmDeviceTime, tvItemAlarmHeadIn, tvItemAlarmType, tvItemChildAlarmType,
          tvPlayBackTime);
    }
    // For example, if layout_right is absent, the first five lookups pass, id then holds
    // layout_right's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

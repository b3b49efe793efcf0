/*
 * Binds item_message_alarm, a RelativeLayout root holding two ImageViews, a nested RelativeLayout
 * and four TextViews. inflate builds the tree and hands the root to bind. bind looks up the seven
 * children in a fixed order, casts each to its field type and builds the binding only when all are
 * present. A missing child ends the lookup at once and leads to a NullPointerException naming that
 * child's id, so no partial binding is produced.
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


public final class ItemMessageAlarmBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemMessageAlarmImg;

  @NonNull
  public final ImageView ivItemMessageAlarmType;

  /**
   * A RelativeLayout found by id under the root, distinct from rootView, which is the root itself.
   */
  @NonNull
  public final RelativeLayout rlItemLeft;

  @NonNull
  public final TextView tvItemMessageAlarmName;

  @NonNull
  public final TextView tvItemMessageAlarmNum;

  @NonNull
  public final TextView tvItemMessageAlarmTime;

  @NonNull
  public final TextView tvItemMessageAlarmType;

  private ItemMessageAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemMessageAlarmImg, @NonNull ImageView ivItemMessageAlarmType,
      @NonNull RelativeLayout rlItemLeft, @NonNull TextView tvItemMessageAlarmName,
      @NonNull TextView tvItemMessageAlarmNum, @NonNull TextView tvItemMessageAlarmTime,
      @NonNull TextView tvItemMessageAlarmType) {
    this.rootView = rootView;
    this.ivItemMessageAlarmImg = ivItemMessageAlarmImg;
    this.ivItemMessageAlarmType = ivItemMessageAlarmType;
    this.rlItemLeft = rlItemLeft;
    this.tvItemMessageAlarmName = tvItemMessageAlarmName;
    this.tvItemMessageAlarmNum = tvItemMessageAlarmNum;
    this.tvItemMessageAlarmTime = tvItemMessageAlarmTime;
    this.tvItemMessageAlarmType = tvItemMessageAlarmType;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root even when a parent is given. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_message_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAlarmBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // With seven lookups, a layout missing several ids reports only the earliest in this order.
    // For example, if rl_item_left and tv_item_message_alarm_time are both missing, the message
    // names rl_item_left.
    missingId: {
      id = R.id.iv_item_message_alarm_img;
      ImageView ivItemMessageAlarmImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemMessageAlarmImg == null) {
        break missingId;
      }

      id = R.id.iv_item_message_alarm_type;
      ImageView ivItemMessageAlarmType = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemMessageAlarmType == null) {
        break missingId;
      }

      id = R.id.rl_item_left;
      // The result is cast to RelativeLayout, so a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlItemLeft = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_message_alarm_name;
      TextView tvItemMessageAlarmName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMessageAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_item_message_alarm_num;
      TextView tvItemMessageAlarmNum = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMessageAlarmNum == null) {
        break missingId;
      }

      id = R.id.tv_item_message_alarm_time;
      TextView tvItemMessageAlarmTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMessageAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_item_message_alarm_type;
      TextView tvItemMessageAlarmType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMessageAlarmType == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup broke out of the block on null.
      return new ItemMessageAlarmBinding((RelativeLayout) rootView, ivItemMessageAlarmImg,
          ivItemMessageAlarmType, rlItemLeft, tvItemMessageAlarmName, tvItemMessageAlarmNum,
          tvItemMessageAlarmTime, tvItemMessageAlarmType);
    }
    // The result is the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

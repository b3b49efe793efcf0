/*
 * Holds typed references to the views of the item_message_urging layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which hand the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up nine child views by id in a fixed order. It builds the instance through the
 * private constructor only when every one is found, so each public field is non-null once an
 * instance exists. The root must be a RelativeLayout, since bind casts it without a check.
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
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import views.ViewFinder;


public final class ItemMessageUrgingBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCare;

  @NonNull
  public final RoundedImageView ivItemMessageAlarmImg;

  @NonNull
  public final RelativeLayout rlItemLeft;

  @NonNull
  public final TextView tvItemMessageAlarmName;

  @NonNull
  public final TextView tvItemMessageAlarmState;

  @NonNull
  public final TextView tvItemMessageAlarmTime;

  @NonNull
  public final TextView tvItemMessageAlarmType;

  @NonNull
  public final TextView tvItemMessageUrgingTag;

  @NonNull
  public final TextView tvUrge;

  /**
   * Private, so bind is the only way to create an instance; it stores views that bind has already
   * checked and does no lookups of its own.
   */
  private ItemMessageUrgingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCare,
      @NonNull RoundedImageView ivItemMessageAlarmImg, @NonNull RelativeLayout rlItemLeft,
      @NonNull TextView tvItemMessageAlarmName, @NonNull TextView tvItemMessageAlarmState,
      @NonNull TextView tvItemMessageAlarmTime, @NonNull TextView tvItemMessageAlarmType,
      @NonNull TextView tvItemMessageUrgingTag, @NonNull TextView tvUrge) {
    this.rootView = rootView;
    this.imgCare = imgCare;
    this.ivItemMessageAlarmImg = ivItemMessageAlarmImg;
    this.rlItemLeft = rlItemLeft;
    this.tvItemMessageAlarmName = tvItemMessageAlarmName;
    this.tvItemMessageAlarmState = tvItemMessageAlarmState;
    this.tvItemMessageAlarmTime = tvItemMessageAlarmTime;
    this.tvItemMessageAlarmType = tvItemMessageAlarmType;
    this.tvItemMessageUrgingTag = tvItemMessageUrgingTag;
    this.tvUrge = tvUrge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageUrgingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageUrgingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while always passing false lets the inflater build layout params for parent
    // from the root's layout attributes without attaching; attaching is done below by hand.
    View root = inflater.inflate(R.layout.item_message_urging, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageUrgingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each lookup stores its id before searching, so on any break id names the view that was
    // missing; a cast throws ClassCastException if a found view has another class.
    missingId: {
      id = R.id.img_care;
      ImageView imgCare = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgCare == null) {
        break missingId;
      }

      id = R.id.iv_item_message_alarm_img;
      RoundedImageView ivItemMessageAlarmImg = (RoundedImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemMessageAlarmImg == null) {
        break missingId;
      }

      id = R.id.rl_item_left;
      RelativeLayout rlItemLeft = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlItemLeft == null) {
        break missingId;
      }

      id = R.id.tv_item_message_alarm_name;
      TextView tvItemMessageAlarmName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMessageAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_item_message_alarm_state;
      TextView tvItemMessageAlarmState = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMessageAlarmState == null) {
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

      id = R.id.tv_item_message_urging_tag;
      TextView tvItemMessageUrgingTag = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemMessageUrgingTag == null) {
        break missingId;
      }

      id = R.id.tv_urge;
      TextView tvUrge = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUrge == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemMessageUrgingBinding((RelativeLayout) rootView, imgCare, ivItemMessageAlarmImg,
          rlItemLeft, tvItemMessageAlarmName, tvItemMessageAlarmState, tvItemMessageAlarmTime,
          tvItemMessageAlarmType, tvItemMessageUrgingTag, tvUrge);
    }
    // getResourceName turns the numeric id into its full resource name, for example one of the
    // form package:id/img_care when the first lookup failed, so the message points at the missing
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

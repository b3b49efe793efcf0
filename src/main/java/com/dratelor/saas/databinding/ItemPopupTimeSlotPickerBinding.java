/*
 * Gives typed access to the four hour and minute WheelViews and the cancel and confirm TextViews
 * of the item_popup_time_slot_picker layout. inflate builds the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each child by ID and calls the private
 * constructor only after all six are found. After that, callers read the public fields, and the
 * class keeps no other state.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupTimeSlotPickerBinding {
  private final LinearLayout rootView;

  public final WheelView endHour;

  public final WheelView endMinute;

  public final WheelView startHour;

  public final WheelView startMinute;

  public final TextView tvTimeSlotCancel;

  public final TextView tvTimeSlotConfirm;

  private ItemPopupTimeSlotPickerBinding(LinearLayout rootView,
      WheelView endHour, WheelView endMinute, WheelView startHour,
      WheelView startMinute, TextView tvTimeSlotCancel,
      TextView tvTimeSlotConfirm) {
    this.rootView = rootView;
    this.endHour = endHour;
    this.endMinute = endMinute;
    this.startHour = startHour;
    this.startMinute = startMinute;
    this.tvTimeSlotCancel = tvTimeSlotCancel;
    this.tvTimeSlotConfirm = tvTimeSlotConfirm;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params and is not attached
   * anywhere.
   */
  public static ItemPopupTimeSlotPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopupTimeSlotPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's own root rather than the parent, which
    // bind needs. Attachment, when asked for, is done by addView instead.
    View root = inflater.inflate(R.layout.item_popup_time_slot_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopupTimeSlotPickerBinding bind(View rootView) {
    int id;
    // Lookups run in order: end_hour, end_minute, start_hour, start_minute, then the two texts.
    // For example, if end_minute is absent, the block breaks with id still set to end_minute, and
    // start_hour is never looked up.
    missingId: {
      id = R.id.end_hour;
      WheelView endHour = (WheelView) ViewFinder.findChildViewById(id, rootView);
      if (endHour == null) {
        break missingId;
      }

      id = R.id.end_minute;
      WheelView endMinute = (WheelView) ViewFinder.findChildViewById(id, rootView);
      if (endMinute == null) {
        break missingId;
      }

      id = R.id.start_hour;
      WheelView startHour = (WheelView) ViewFinder.findChildViewById(id, rootView);
      if (startHour == null) {
        break missingId;
      }

      id = R.id.start_minute;
      WheelView startMinute = (WheelView) ViewFinder.findChildViewById(id, rootView);
      if (startMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_slot_cancel;
      TextView tvTimeSlotCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTimeSlotCancel == null) {
        break missingId;
      }

      id = R.id.tv_time_slot_confirm;
      TextView tvTimeSlotConfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTimeSlotConfirm == null) {
        break missingId;
      }

      // Every local here is non-null because of the checks above. The root cast requires the
      // layout root to be a LinearLayout, matching getRoot's return type.
      return new ItemPopupTimeSlotPickerBinding((LinearLayout) rootView, endHour, endMinute,
          startHour, startMinute, tvTimeSlotCancel, tvTimeSlotConfirm);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

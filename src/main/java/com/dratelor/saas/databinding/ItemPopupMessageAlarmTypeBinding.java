/*
 * Binds the item_popup_message_alarm_type layout, a LinearLayout root holding a RecyclerView and
 * two text views, to typed final fields. inflate builds the tree and passes it to bind, which
 * finds the three children in order and only then constructs the object, so a finished binding
 * never has a null field. A missing child ends in a NullPointerException naming its id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupMessageAlarmTypeBinding {
  private final LinearLayout rootView;

  /**
   * Only the list view itself; nothing here sets an adapter or layout manager, so the caller must
   * set them before any items show.
   */
  public final RecyclerView popupRecycleAlarmType;

  public final TextView popupTvAlarmTypeCancel;

  public final TextView popupTvAlarmTypeSure;

  private ItemPopupMessageAlarmTypeBinding(LinearLayout rootView,
      RecyclerView popupRecycleAlarmType, TextView popupTvAlarmTypeCancel,
      TextView popupTvAlarmTypeSure) {
    this.rootView = rootView;
    this.popupRecycleAlarmType = popupRecycleAlarmType;
    this.popupTvAlarmTypeCancel = popupTvAlarmTypeCancel;
    this.popupTvAlarmTypeSure = popupTvAlarmTypeSure;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPopupMessageAlarmTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopupMessageAlarmTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_message_alarm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches under rootView alone. A found view of the wrong type fails its cast with
   * ClassCastException, and a root that is not a LinearLayout fails at the final cast.
   */
  public static ItemPopupMessageAlarmTypeBinding bind(View rootView) {
    // A failed lookup leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.popup_recycle_alarm_type;
      RecyclerView popupRecycleAlarmType = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (popupRecycleAlarmType == null) {
        break missingId;
      }

      id = R.id.popup_tv_alarm_type_cancel;
      TextView popupTvAlarmTypeCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (popupTvAlarmTypeCancel == null) {
        break missingId;
      }

      id = R.id.popup_tv_alarm_type_sure;
      TextView popupTvAlarmTypeSure = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (popupTvAlarmTypeSure == null) {
        break missingId;
      }

      return new ItemPopupMessageAlarmTypeBinding((LinearLayout) rootView, popupRecycleAlarmType,
          popupTvAlarmTypeCancel, popupTvAlarmTypeSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

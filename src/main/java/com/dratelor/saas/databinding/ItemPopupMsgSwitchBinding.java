/*
 * Binds the item_popup_msg_switch layout, a RelativeLayout root holding a check box, a content
 * text, a divider, two linear containers and two buttons, to typed final fields. inflate builds
 * the tree and hands it to bind, the one place where views are looked up. bind checks seven ids in
 * a fixed order and constructs the binding only when all are present; the first absent id is
 * reported in a NullPointerException. The root is kept for getRoot, and the caller decides where
 * it is attached.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupMsgSwitchBinding {
  private final RelativeLayout rootView;

  public final CheckBox cbMsgSwitch;

  public final TextView content;

  public final View devideLine;

  public final LinearLayout llMsgSwitch;

  public final LinearLayout lyOkAndCancel;

  public final Button msgSwitchNegativeButton;

  public final Button msgSwitchPositiveButton;

  private ItemPopupMsgSwitchBinding(RelativeLayout rootView,
      CheckBox cbMsgSwitch, TextView content, View devideLine,
      LinearLayout llMsgSwitch, LinearLayout lyOkAndCancel,
      Button msgSwitchNegativeButton, Button msgSwitchPositiveButton) {
    this.rootView = rootView;
    this.cbMsgSwitch = cbMsgSwitch;
    this.content = content;
    this.devideLine = devideLine;
    this.llMsgSwitch = llMsgSwitch;
    this.lyOkAndCancel = lyOkAndCancel;
    this.msgSwitchNegativeButton = msgSwitchNegativeButton;
    this.msgSwitchPositiveButton = msgSwitchPositiveButton;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPopupMsgSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only provides layout parameters during inflation; the root joins it through
   * addView when attachToParent is true, which needs a non-null parent.
   */
  public static ItemPopupMsgSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_msg_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only under rootView, so ids such as devide_line or lyOkAndCancel, which other
   * layouts also use, resolve here to this tree's own views. A root that is not a RelativeLayout
   * throws ClassCastException at the final cast.
   */
  public static ItemPopupMsgSwitchBinding bind(View rootView) {
    // A failed lookup leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_msg_switch;
      CheckBox cbMsgSwitch = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (cbMsgSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.devide_line;
      View devideLine = ViewFinder.findChildViewById(id, rootView);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.ll_msg_switch;
      LinearLayout llMsgSwitch = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMsgSwitch == null) {
        break missingId;
      }

      id = R.id.lyOkAndCancel;
      LinearLayout lyOkAndCancel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (lyOkAndCancel == null) {
        break missingId;
      }

      id = R.id.msg_switch_negativeButton;
      Button msgSwitchNegativeButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (msgSwitchNegativeButton == null) {
        break missingId;
      }

      id = R.id.msg_switch_positiveButton;
      Button msgSwitchPositiveButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (msgSwitchPositiveButton == null) {
        break missingId;
      }

      return new ItemPopupMsgSwitchBinding((RelativeLayout) rootView, cbMsgSwitch, content,
          devideLine, llMsgSwitch, lyOkAndCancel, msgSwitchNegativeButton, msgSwitchPositiveButton);
    }
    // Runs only after a break; if the check box is absent, no later lookup runs and the message
    // names cb_msg_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

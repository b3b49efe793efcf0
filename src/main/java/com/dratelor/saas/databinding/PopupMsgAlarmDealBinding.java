/*
 * Binds popup_msg_alarm_deal: a LinearLayout root with two buttons, an edit text, an image view
 * and a title text. inflate creates the tree and passes its root to bind. bind fetches the five
 * views by ID and returns a binding holding them, or throws naming the first one not found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupMsgAlarmDealBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnConfirm;

  public final EditText etDealDesc;

  public final ImageView ivClose;

  public final TextView tvTitle;

  private PopupMsgAlarmDealBinding(LinearLayout rootView, Button btnCancel,
      Button btnConfirm, EditText etDealDesc, ImageView ivClose,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etDealDesc = etDealDesc;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static PopupMsgAlarmDealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so the root is always bound the same way.
   * attachToParent true with a null parent throws NullPointerException.
   */
  public static PopupMsgAlarmDealBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_msg_alarm_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMsgAlarmDealBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go btn_cancel, btn_confirm, et_deal_desc, iv_close, tv_title. If et_deal_desc and
    // tv_title are both absent, only et_deal_desc is named in the error.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_deal_desc;
      EditText etDealDesc = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etDealDesc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given a LinearLayout.
      return new PopupMsgAlarmDealBinding((LinearLayout) rootView, btnCancel, btnConfirm, etDealDesc,
          ivClose, tvTitle);
    }
    // The name comes from the root's Resources, so the message shows the ID's resource name rather
    // than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds popup_msg_alarm_device_option: a LinearLayout root holding an edit text, two image views,
 * an inner LinearLayout, a RecyclerView and two text views. inflate creates the tree and passes
 * its root to bind. bind looks up seven views by ID in turn and returns a binding with them plus
 * the root, or throws a NullPointerException naming the first view not found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupMsgAlarmDeviceOptionBinding {
  private final LinearLayout rootView;

  public final EditText editKey;

  public final ImageView ivClose;

  public final ImageView ivSerachClear;

  public final LinearLayout layoutContent;

  /**
   * popupView is not looked up: bind assigns the root itself. It is therefore the same object as
   * getRootLayout's result and never causes the missing-ID error.
   */
  public final LinearLayout popupView;

  public final RecyclerView rv;

  public final TextView tvCancel;

  public final TextView tvTitle;

  private PopupMsgAlarmDeviceOptionBinding(LinearLayout rootView,
      EditText editKey, ImageView ivClose, ImageView ivSerachClear,
      LinearLayout layoutContent, LinearLayout popupView,
      RecyclerView rv, TextView tvCancel, TextView tvTitle) {
    this.rootView = rootView;
    this.editKey = editKey;
    this.ivClose = ivClose;
    this.ivSerachClear = ivSerachClear;
    this.layoutContent = layoutContent;
    this.popupView = popupView;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static PopupMsgAlarmDeviceOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; attaching happens through addView
   * afterwards. A true flag with a null parent throws NullPointerException.
   */
  public static PopupMsgAlarmDeviceOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_msg_alarm_device_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMsgAlarmDeviceOptionBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // edit_key is checked first and tv_title last. With iv_serach_clear and rv both absent, the
    // thrown message names iv_serach_clear.
    missingId: {
      id = R.id.edit_key;
      EditText editKey = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (editKey == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_serach_clear;
      ImageView ivSerachClear = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSerachClear == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout fails with ClassCastException before
      // rv and the two text views are looked up.
      LinearLayout popupView = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupMsgAlarmDeviceOptionBinding((LinearLayout) rootView, editKey, ivClose,
          ivSerachClear, layoutContent, popupView, rv, tvCancel, tvTitle);
    }
    // getResourceName resolves id against the root's resources to give the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

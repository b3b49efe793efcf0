/*
 * Binds popup_msg_alarm_msg_7_day_date_option: a LinearLayout root with an image view, a
 * RecyclerView and three text views. inflate builds the tree and hands the root to bind. bind
 * looks the five views up by ID and returns a binding holding them, or throws naming the first
 * view absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupMsgAlarmMsg7DayDateOptionBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final RecyclerView rv;

  public final TextView tvComfirm;

  public final TextView tvReset;

  public final TextView tvTitle;

  private PopupMsgAlarmMsg7DayDateOptionBinding(LinearLayout rootView,
      ImageView ivClose, RecyclerView rv, TextView tvComfirm,
      TextView tvReset, TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvComfirm = tvComfirm;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout parameters from the XML are ignored and nothing is
   * attached.
   */
  public static PopupMsgAlarmMsg7DayDateOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by addView after inflation, not by the inflater, so a true flag with
   * a null parent throws NullPointerException.
   */
  public static PopupMsgAlarmMsg7DayDateOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_msg_alarm_msg_7_day_date_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMsgAlarmMsg7DayDateOptionBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks go iv_close, rv, tv_comfirm, tv_reset, tv_title. With rv and tv_reset both absent,
    // only rv appears in the error.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root cast throws
      // ClassCastException for anything but a LinearLayout.
      return new PopupMsgAlarmMsg7DayDateOptionBinding((LinearLayout) rootView, ivClose, rv,
          tvComfirm, tvReset, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

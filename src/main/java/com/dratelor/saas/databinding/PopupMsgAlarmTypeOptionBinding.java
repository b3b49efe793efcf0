/*
 * Binds popup_msg_alarm_type_option: a LinearLayout root with an image view, a RecyclerView and a
 * title text. inflate builds the tree and passes the root to bind. bind fetches the three views by
 * ID and returns a binding holding them, or throws naming the first one missing.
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


public final class PopupMsgAlarmTypeOptionBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final RecyclerView rv;

  public final TextView tvTitle;

  private PopupMsgAlarmTypeOptionBinding(LinearLayout rootView,
      ImageView ivClose, RecyclerView rv, TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static PopupMsgAlarmTypeOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true with a null parent throws
   * NullPointerException.
   */
  public static PopupMsgAlarmTypeOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_msg_alarm_type_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMsgAlarmTypeOptionBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks go iv_close, rv, tv_title. With rv and tv_title both absent, the message names rv
    // only.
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new PopupMsgAlarmTypeOptionBinding((LinearLayout) rootView, ivClose, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

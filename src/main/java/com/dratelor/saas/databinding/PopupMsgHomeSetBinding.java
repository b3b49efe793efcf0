/*
 * Binds popup_msg_home_set: a LinearLayout root with two inner LinearLayouts and two text views.
 * inflate builds the tree and hands the root to bind. bind looks up the four views by ID and
 * returns a binding holding them, or throws a NullPointerException naming the first view not
 * found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupMsgHomeSetBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutDelMsg;

  public final LinearLayout layoutSetMsg;

  public final TextView tvDelMsg;

  public final TextView tvSetMsg;

  private PopupMsgHomeSetBinding(LinearLayout rootView,
      LinearLayout layoutDelMsg, LinearLayout layoutSetMsg,
      TextView tvDelMsg, TextView tvSetMsg) {
    this.rootView = rootView;
    this.layoutDelMsg = layoutDelMsg;
    this.layoutSetMsg = layoutSetMsg;
    this.tvDelMsg = tvDelMsg;
    this.tvSetMsg = tvSetMsg;
  }

  /**
   * getRoot returns the same object as getRootLayout, typed only as View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static PopupMsgHomeSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters; attaching happens through addView afterwards. A
   * true flag with a null parent throws NullPointerException.
   */
  public static PopupMsgHomeSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_msg_home_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMsgHomeSetBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks go layout_del_msg, layout_set_msg, tv_del_msg, tv_set_msg. If both layouts are
    // absent, only layout_del_msg is named.
    missingId: {
      id = R.id.layout_del_msg;
      LinearLayout layoutDelMsg = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutDelMsg == null) {
        break missingId;
      }

      id = R.id.layout_set_msg;
      LinearLayout layoutSetMsg = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutSetMsg == null) {
        break missingId;
      }

      id = R.id.tv_del_msg;
      TextView tvDelMsg = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDelMsg == null) {
        break missingId;
      }

      id = R.id.tv_set_msg;
      TextView tvSetMsg = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSetMsg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout.
      return new PopupMsgHomeSetBinding((LinearLayout) rootView, layoutDelMsg, layoutSetMsg,
          tvDelMsg, tvSetMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

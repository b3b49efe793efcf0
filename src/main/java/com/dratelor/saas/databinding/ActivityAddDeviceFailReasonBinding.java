/*
 * Binds the add-device failure-reason layout: a reason text, a title container and a title bar
 * under a LinearLayout root. inflate passes its new tree to bind. bind verifies the three children
 * in order and throws with the first missing id's resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAddDeviceFailReasonBinding {
  private final LinearLayout rootView;

  public final TextView reasonTip;

  public final RelativeLayout rlTitle;

  public final MyTitleBar titleBar;

  private ActivityAddDeviceFailReasonBinding(LinearLayout rootView,
      TextView reasonTip, RelativeLayout rlTitle, MyTitleBar titleBar) {
    this.rootView = rootView;
    this.reasonTip = reasonTip;
    this.rlTitle = rlTitle;
    this.titleBar = titleBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned unattached and gets no layout params from a
   * container.
   */
  public static ActivityAddDeviceFailReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddDeviceFailReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root. If attachToParent is
    // true, it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_add_device_fail_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up reason_tip, rl_title and title_bar in that order. A null from
   * ViewFinder.findChildViewById counts as missing and ends the search.
   */
  public static ActivityAddDeviceFailReasonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.reason_tip;
      TextView reasonTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (reasonTip == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddDeviceFailReasonBinding((LinearLayout) rootView, reasonTip, rlTitle,
          titleBar);
    }
    // Only reached through a break, with id holding the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

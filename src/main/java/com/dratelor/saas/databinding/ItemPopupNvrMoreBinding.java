/*
 * Binds the item_popup_nvr_more layout, a LinearLayout root with three LinearLayout rows, to typed
 * fields; inflate creates the tree, and bind finds each row by id and throws, naming the first one
 * missing.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemPopupNvrMoreBinding {
  private final LinearLayout rootView;

  public final LinearLayout llNvrOneKeyConnect;

  public final LinearLayout llNvrSetting;

  public final LinearLayout llNvrShare;

  private ItemPopupNvrMoreBinding(LinearLayout rootView,
      LinearLayout llNvrOneKeyConnect, LinearLayout llNvrSetting,
      LinearLayout llNvrShare) {
    this.rootView = rootView;
    this.llNvrOneKeyConnect = llNvrOneKeyConnect;
    this.llNvrSetting = llNvrSetting;
    this.llNvrShare = llNvrShare;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPopupNvrMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when attachToParent is true; that path
   * needs a non-null parent, while a parent passed with false only supplies layout parameters.
   */
  public static ItemPopupNvrMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_nvr_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_nvr_one_key_connect, ll_nvr_setting and ll_nvr_share in that order. Each must exist
   * and be a LinearLayout, and rootView must itself be a LinearLayout or the final cast throws.
   */
  public static ItemPopupNvrMoreBinding bind(View rootView) {
    // A failed lookup leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_nvr_one_key_connect;
      LinearLayout llNvrOneKeyConnect = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llNvrOneKeyConnect == null) {
        break missingId;
      }

      id = R.id.ll_nvr_setting;
      LinearLayout llNvrSetting = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llNvrSetting == null) {
        break missingId;
      }

      id = R.id.ll_nvr_share;
      LinearLayout llNvrShare = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llNvrShare == null) {
        break missingId;
      }

      return new ItemPopupNvrMoreBinding((LinearLayout) rootView, llNvrOneKeyConnect, llNvrSetting,
          llNvrShare);
    }
    // If ll_nvr_setting is absent, id is left at that value and ll_nvr_share is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates dialog_adddev_qr_notice and wraps its LinearLayout root and the required tv_add_qr_tip
 * text view in a binding that bind builds after checking the child exists.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogAdddevQrNoticeBinding {
  private final LinearLayout rootView;

  public final TextView tvAddQrTip;

  private DialogAdddevQrNoticeBinding(LinearLayout rootView,
      TextView tvAddQrTip) {
    this.rootView = rootView;
    this.tvAddQrTip = tvAddQrTip;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root that has no parent layout params.
   */
  public static DialogAdddevQrNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAdddevQrNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens afterwards, so the returned view
    // is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_adddev_qr_notice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAdddevQrNoticeBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // There is only one lookup, so reaching the code after this block always means tv_add_qr_tip
    // was absent, and id still holds that id for the message.
    missingId: {
      id = R.id.tv_add_qr_tip;
      TextView tvAddQrTip = ViewFinder.findChildViewById(id, rootView);
      if (tvAddQrTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogAdddevQrNoticeBinding((LinearLayout) rootView, tvAddQrTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

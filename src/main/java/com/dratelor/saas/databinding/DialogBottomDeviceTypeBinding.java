/*
 * Inflates dialog_bottom_device_type and binds a cancel button and two option text views, tv_ipc
 * and tv_nvr, under a LinearLayout root. Both inflate overloads end in bind. bind checks the three
 * children in order and throws a NullPointerException naming the first one that is not found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogBottomDeviceTypeBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final TextView tvIpc;

  public final TextView tvNvr;

  /**
   * Private, so every instance is created by bind after all three children were found.
   */
  private DialogBottomDeviceTypeBinding(LinearLayout rootView, Button btnCancel,
      TextView tvIpc, TextView tvNvr) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvIpc = tvIpc;
    this.tvNvr = tvNvr;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBottomDeviceTypeBinding inflate(LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogBottomDeviceTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_device_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBottomDeviceTypeBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the absent view. If tv_ipc and
    // tv_nvr are both missing, tv_ipc is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_ipc;
      TextView tvIpc = ViewFinder.findChildViewById(id, rootView);
      if (tvIpc == null) {
        break missingId;
      }

      id = R.id.tv_nvr;
      TextView tvNvr = ViewFinder.findChildViewById(id, rootView);
      if (tvNvr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomDeviceTypeBinding((LinearLayout) rootView, btnCancel, tvIpc, tvNvr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates dialog_bottom_customer_service and binds its LinearLayout root with the required
 * btn_call button. inflate delegates to bind, which throws if the button is not found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogBottomCustomerServiceBinding {
  private final LinearLayout rootView;

  public final Button btnCall;

  private DialogBottomCustomerServiceBinding(LinearLayout rootView,
      Button btnCall) {
    this.rootView = rootView;
    this.btnCall = btnCall;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent layout params.
   */
  public static DialogBottomCustomerServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBottomCustomerServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the layout's own root is returned; the parent, if any, only sets
    // layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_customer_service, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBottomCustomerServiceBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The only way to leave this block without returning is a missing btn_call, and id still names
    // it.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewFinder.findChildViewById(id, rootView);
      if (btnCall == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomCustomerServiceBinding((LinearLayout) rootView, btnCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

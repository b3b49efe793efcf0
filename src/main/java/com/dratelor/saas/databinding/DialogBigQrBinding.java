/*
 * Inflates dialog_big_qr and binds its RelativeLayout root together with the required big_qr image
 * view. inflate delegates to bind, which throws if that image is missing.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogBigQrBinding {
  private final RelativeLayout rootView;

  public final ImageView bigQr;

  private DialogBigQrBinding(RelativeLayout rootView, ImageView bigQr) {
    this.rootView = rootView;
    this.bigQr = bigQr;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params.
   */
  public static DialogBigQrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBigQrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the layout's own root is returned and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_big_qr, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBigQrBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // A break is taken only when big_qr is not found, and id then still names it for the message.
    missingId: {
      id = R.id.big_qr;
      ImageView bigQr = ViewFinder.findChildViewById(id, rootView);
      if (bigQr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogBigQrBinding((RelativeLayout) rootView, bigQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

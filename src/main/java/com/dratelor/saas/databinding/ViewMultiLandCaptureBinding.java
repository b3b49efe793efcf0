/*
 * Binds the view_multi_land_capture layout, whose root must be a FrameLayout holding one required
 * ImageView. inflate builds the tree and passes its root to bind, which either returns the binding
 * or throws naming the missing id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ViewMultiLandCaptureBinding {
  private final FrameLayout rootView;

  public final ImageView ivLandCapture;

  private ViewMultiLandCaptureBinding(FrameLayout rootView,
      ImageView ivLandCapture) {
    this.rootView = rootView;
    this.ivLandCapture = ivLandCapture;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewMultiLandCaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMultiLandCaptureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens below and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_multi_land_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMultiLandCaptureBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_land_capture;
      ImageView ivLandCapture = ViewFinder.findChildViewById(id, rootView);
      if (ivLandCapture == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a missing child is reported by id before
      // a wrong root type is detected.
      return new ViewMultiLandCaptureBinding((FrameLayout) rootView, ivLandCapture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

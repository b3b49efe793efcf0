/*
 * Binds the view_multi_capture layout: inflate builds the tree, and bind resolves three child
 * views by id, throwing with the first missing id's resource name. The root RelativeLayout serves
 * both as getRoot and as captureLayout, so the two refer to one view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ViewMultiCaptureBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking this up, so no id check
   * protects it.
   */
  public final RelativeLayout captureLayout;

  public final TextView captureTextview;

  public final ImageView ivCapture;

  public final TextView shareImg;

  private ViewMultiCaptureBinding(RelativeLayout rootView,
      RelativeLayout captureLayout, TextView captureTextview,
      ImageView ivCapture, TextView shareImg) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.captureTextview = captureTextview;
    this.ivCapture = ivCapture;
    this.shareImg = shareImg;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewMultiCaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMultiCaptureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_multi_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMultiCaptureBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing-id message can be produced.
      RelativeLayout captureLayout = (RelativeLayout) rootView;

      id = R.id.capture_textview;
      TextView captureTextview = ViewFinder.findChildViewById(id, rootView);
      if (captureTextview == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = ViewFinder.findChildViewById(id, rootView);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.share_img;
      TextView shareImg = ViewFinder.findChildViewById(id, rootView);
      if (shareImg == null) {
        break missingId;
      }

      return new ViewMultiCaptureBinding((RelativeLayout) rootView, captureLayout, captureTextview,
          ivCapture, shareImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the change_speed_layout layout: a RelativeLayout root with one close ImageButton and seven
 * Buttons with ids speed_btn_1 to speed_btn_7. bind resolves the close button first and then the
 * seven buttons in ascending number, building the binding only when all eight are found, and
 * inflate always delegates to bind. Callers reach each button through its public final field.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ChangeSpeedLayoutBinding {
  private final RelativeLayout rootView;

  public final ImageButton closeSpeedLayout;

  public final Button speedBtn1;

  public final Button speedBtn2;

  public final Button speedBtn3;

  public final Button speedBtn4;

  public final Button speedBtn5;

  public final Button speedBtn6;

  public final Button speedBtn7;

  /**
   * Seven Button parameters in a row mean a reordered argument would compile silently. bind passes
   * speedBtn1 through speedBtn7 in numeric order to keep field n tied to id speed_btn_n.
   */
  private ChangeSpeedLayoutBinding(RelativeLayout rootView, ImageButton closeSpeedLayout,
      Button speedBtn1, Button speedBtn2, Button speedBtn3, Button speedBtn4, Button speedBtn5,
      Button speedBtn6, Button speedBtn7) {
    this.rootView = rootView;
    this.closeSpeedLayout = closeSpeedLayout;
    this.speedBtn1 = speedBtn1;
    this.speedBtn2 = speedBtn2;
    this.speedBtn3 = speedBtn3;
    this.speedBtn4 = speedBtn4;
    this.speedBtn5 = speedBtn5;
    this.speedBtn6 = speedBtn6;
    this.speedBtn7 = speedBtn7;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChangeSpeedLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChangeSpeedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangeSpeedLayoutBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. For example,
    // if speed_btn_4 is missing, close_speed_layout and buttons 1 to 3 are found, the break fires
    // at step four, the message names speed_btn_4, and the remaining three buttons are never
    // looked up.
    missingId: {
      id = R.id.close_speed_layout;
      ImageButton closeSpeedLayout = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (closeSpeedLayout == null) {
        break missingId;
      }

      id = R.id.speed_btn_1;
      Button speedBtn1 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (speedBtn1 == null) {
        break missingId;
      }

      id = R.id.speed_btn_2;
      Button speedBtn2 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (speedBtn2 == null) {
        break missingId;
      }

      id = R.id.speed_btn_3;
      Button speedBtn3 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (speedBtn3 == null) {
        break missingId;
      }

      id = R.id.speed_btn_4;
      Button speedBtn4 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (speedBtn4 == null) {
        break missingId;
      }

      id = R.id.speed_btn_5;
      Button speedBtn5 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (speedBtn5 == null) {
        break missingId;
      }

      id = R.id.speed_btn_6;
      Button speedBtn6 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (speedBtn6 == null) {
        break missingId;
      }

      id = R.id.speed_btn_7;
      Button speedBtn7 = (Button) ViewFinder.findChildViewById(id, rootView);
      if (speedBtn7 == null) {
        break missingId;
      }

      return new ChangeSpeedLayoutBinding((RelativeLayout) rootView, closeSpeedLayout, speedBtn1,
          speedBtn2, speedBtn3, speedBtn4, speedBtn5, speedBtn6, speedBtn7);
    }
    // This line is only reached through a break. The resource name puts the readable id of the
    // first missing view into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates custom_verify_code_view and exposes its edit field, the code row container and six
 * separate code text views as typed fields. Both inflate overloads delegate to bind. bind looks up
 * the eight children in order and constructs the binding only when all of them are present;
 * otherwise it throws. The root has to be a RelativeLayout because bind casts it.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class CustomVerifyCodeViewBinding {
  /**
   * Exposed through getRoot with its concrete type, the same view object that was passed to bind.
   */
  private final RelativeLayout rootView;

  public final EditText etCode;

  public final LinearLayout llCode;

  public final TextView tvCode1;

  public final TextView tvCode2;

  public final TextView tvCode3;

  public final TextView tvCode4;

  public final TextView tvCode5;

  public final TextView tvCode6;

  /**
   * Private, so callers get instances only from bind or inflate, with every field already checked
   * as non-null.
   */
  private CustomVerifyCodeViewBinding(RelativeLayout rootView, EditText etCode,
      LinearLayout llCode, TextView tvCode1, TextView tvCode2,
      TextView tvCode3, TextView tvCode4, TextView tvCode5,
      TextView tvCode6) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomVerifyCodeViewBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root is left without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static CustomVerifyCodeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root and not the parent.
    // That matters because bind casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.custom_verify_code_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomVerifyCodeViewBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. If tv_code3 and tv_code6 are both absent, tv_code3 is reported because it is checked
    // first.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewFinder.findChildViewById(id, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewFinder.findChildViewById(id, rootView);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = ViewFinder.findChildViewById(id, rootView);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewFinder.findChildViewById(id, rootView);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = ViewFinder.findChildViewById(id, rootView);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = ViewFinder.findChildViewById(id, rootView);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code5;
      TextView tvCode5 = ViewFinder.findChildViewById(id, rootView);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code6;
      TextView tvCode6 = ViewFinder.findChildViewById(id, rootView);
      if (tvCode6 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new CustomVerifyCodeViewBinding((RelativeLayout) rootView, etCode, llCode, tvCode1,
          tvCode2, tvCode3, tvCode4, tvCode5, tvCode6);
    }
    // The resource name of the failing id goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

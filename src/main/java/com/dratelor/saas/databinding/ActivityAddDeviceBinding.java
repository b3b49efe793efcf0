/*
 * Binds the add-device layout, whose RelativeLayout root holds two input fields for a device
 * serial and a verify code. Each field has its clear icon, row container, label and error text,
 * alongside the title widgets and a go button. inflate builds the tree and hands it to bind. bind
 * checks all fourteen children in a fixed order and throws on the first missing one. Callers get a
 * binding only when every field is non-null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAddDeviceBinding {
  private final RelativeLayout rootView;

  /**
   * Input for the verification code. ivCloseCode, rlInputVerifyCode, tvVerifyCode and
   * tvVerifyCodeError are its companion views.
   */
  public final EditText etCode;

  /**
   * Input for the device id. ivCloseId, rlInputDeviceSn, tvDeviceSn and tvDeviceSnError are its
   * companion views.
   */
  public final EditText etId;

  public final ImageView ivCloseCode;

  public final ImageView ivCloseId;

  public final RelativeLayout rlInputDeviceSn;

  public final RelativeLayout rlInputVerifyCode;

  public final RelativeLayout rlTitle;

  public final MyTitleBar titleBar;

  public final TextView tvDeviceSn;

  public final TextView tvDeviceSnError;

  public final TextView tvGo;

  public final TextView tvTitle;

  public final TextView tvVerifyCode;

  public final TextView tvVerifyCodeError;

  /**
   * Private, so only bind can create a binding, and only after all fourteen lookups returned
   * non-null.
   */
  private ActivityAddDeviceBinding(RelativeLayout rootView, EditText etCode,
      EditText etId, ImageView ivCloseCode, ImageView ivCloseId,
      RelativeLayout rlInputDeviceSn, RelativeLayout rlInputVerifyCode,
      RelativeLayout rlTitle, MyTitleBar titleBar, TextView tvDeviceSn,
      TextView tvDeviceSnError, TextView tvGo, TextView tvTitle,
      TextView tvVerifyCode, TextView tvVerifyCodeError) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etId = etId;
    this.ivCloseCode = ivCloseCode;
    this.ivCloseId = ivCloseId;
    this.rlInputDeviceSn = rlInputDeviceSn;
    this.rlInputVerifyCode = rlInputVerifyCode;
    this.rlTitle = rlTitle;
    this.titleBar = titleBar;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceSnError = tvDeviceSnError;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
    this.tvVerifyCodeError = tvVerifyCodeError;
  }

  /**
   * Returns the RelativeLayout root that bind was given and checked.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then attaches by hand if requested. Passing true with a null parent
   * throws a NullPointerException at addView.
   */
  public static ActivityAddDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields. If, say, et_code and et_id are found but
   * iv_close_code is not, the block breaks with id set to iv_close_code, and that is the name in
   * the exception.
   */
  public static ActivityAddDeviceBinding bind(View rootView) {
    int id;
    // Every check breaks out of this block on null. Normal completion is impossible because the
    // block ends with a return.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etId == null) {
        break missingId;
      }

      id = R.id.iv_close_code;
      ImageView ivCloseCode = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCloseCode == null) {
        break missingId;
      }

      id = R.id.iv_close_id;
      ImageView ivCloseId = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCloseId == null) {
        break missingId;
      }

      id = R.id.rl_input_device_sn;
      RelativeLayout rlInputDeviceSn = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlInputDeviceSn == null) {
        break missingId;
      }

      id = R.id.rl_input_verify_code;
      RelativeLayout rlInputVerifyCode = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      // The title bar is a custom MyTitleBar. If a view with this id has another type, the cast
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_device_sn_error;
      TextView tvDeviceSnError = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceSnError == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_error;
      TextView tvVerifyCodeError = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVerifyCodeError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      // Argument order must match the private constructor's parameter list.
      return new ActivityAddDeviceBinding((RelativeLayout) rootView, etCode, etId, ivCloseCode,
          ivCloseId, rlInputDeviceSn, rlInputVerifyCode, rlTitle, titleBar, tvDeviceSn,
          tvDeviceSnError, tvGo, tvTitle, tvVerifyCode, tvVerifyCodeError);
    }
    // Runs only after a break. id still holds the failed lookup, whose full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

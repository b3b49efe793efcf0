/*
 * Turns the login layout's view tree into typed fields so callers can reach each widget without
 * their own lookups. A caller gets an instance through inflate, which creates the layout and hands
 * its root to bind, or by calling bind directly on a view already inflated from that layout. bind
 * looks up all twenty-three child views in a fixed order. It stops at the first one not found and
 * throws a NullPointerException naming that ID, so any binding it returns has every field filled.
 * The fields are final and set once by the private constructor, and the root must be a
 * RelativeLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; the public fields below are
   * the views bind looked up under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgreeAgreement;

  /**
   * Typed as plain View, so bind casts nothing here and accepts whatever view class carries the
   * devide_line ID.
   */
  @NonNull
  public final View devideLine;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageButton ibClearPhone;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibPhoneDown;

  @NonNull
  public final ImageButton ibShowPwd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * lyOkAndCancel, negativeButton and positiveButton use the same R.id constants that
   * ActivityMainBinding looks up, so both layouts must contain views with these IDs for both binds
   * to succeed.
   */
  @NonNull
  public final LinearLayout lyOkAndCancel;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final RelativeLayout rlAgreeConstract;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView tvAgreeConstract;

  @NonNull
  public final TextView tvAgreementDescript;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Private, so instances come only from bind, which passes non-null views in the same order as
   * the fields are declared.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgreeAgreement,
      @NonNull View devideLine, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageButton ibClearPhone, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibPhoneDown, @NonNull ImageButton ibShowPwd, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout lyOkAndCancel,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull RelativeLayout rlAgreeConstract, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlPwd,
      @NonNull TextView tvAgreeConstract, @NonNull TextView tvAgreementDescript,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.cbAgreeAgreement = cbAgreeAgreement;
    this.devideLine = devideLine;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ibClearPhone = ibClearPhone;
    this.ibClose = ibClose;
    this.ibPhoneDown = ibPhoneDown;
    this.ibShowPwd = ibShowPwd;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.lyOkAndCancel = lyOkAndCancel;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rlAgreeConstract = rlAgreeConstract;
    this.rlAgreement = rlAgreement;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.tvAgreeConstract = tvAgreeConstract;
    this.tvAgreementDescript = tvAgreementDescript;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * Returns the exact view bind received, already cast to RelativeLayout, so callers need no cast
   * of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout attributes have no parent to
   * build LayoutParams from until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent
    // without attaching it; with true the inflater would return parent itself, and bind would then
    // search the wrong root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups below happen on a root that may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a null result triggers break missingId, which skips
    // the constructor call and falls through to the throw with id still holding the failed ID.
    int id;
    missingId: {
      // Lookups run in field order, so only the first absent view is reported; with et_phone and
      // et_pwd both missing, the break at etPhone fires first and the message names et_phone
      // alone.
      id = R.id.cb_agree_agreement;
      // Each cast assumes the found view has the field's class; a view with the right ID but
      // another class throws ClassCastException instead of the missing-view exception.
      CheckBox cbAgreeAgreement = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (cbAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.devide_line;
      View devideLine = ViewFinder.findChildViewById(id, rootView);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ib_clear_phone;
      ImageButton ibClearPhone = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (ibClearPhone == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_phone_down;
      ImageButton ibPhoneDown = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (ibPhoneDown == null) {
        break missingId;
      }

      id = R.id.ib_show_pwd;
      ImageButton ibShowPwd = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (ibShowPwd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.lyOkAndCancel;
      LinearLayout lyOkAndCancel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (lyOkAndCancel == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.rl_agree_constract;
      RelativeLayout rlAgreeConstract = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlAgreeConstract == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.tv_agree_constract;
      TextView tvAgreeConstract = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAgreeConstract == null) {
        break missingId;
      }

      id = R.id.tv_agreement_descript;
      TextView tvAgreementDescript = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAgreementDescript == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLogin == null) {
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

      // Reached only when all twenty-three lookups succeeded; if the root is not a RelativeLayout,
      // the cast throws ClassCastException here, after every child was found.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbAgreeAgreement, devideLine,
          etPhone, etPwd, ibClearPhone, ibClose, ibPhoneDown, ibShowPwd, ivLogo, llAgreement,
          lyOkAndCancel, negativeButton, positiveButton, rlAgreeConstract, rlAgreement, rlPhone,
          rlPwd, tvAgreeConstract, tvAgreementDescript, tvForgetPwd, tvLogin, tvTitle,
          tvVerifyCode);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_input_invite_code layout: a LinearLayout root with two TextView
 * buttons, eight invite-code EditTexts, a user-name EditText, an ImageView iv_close, a
 * LinearLayout ll_invite_code_inputs and a TextView tv_tips. inflate builds the tree, and bind
 * resolves all fourteen children by id before the private constructor stores them. A single absent
 * child makes bind throw, so the layout must define every id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogInputInviteCodeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  /**
   * The eight code fields are separate references numbered 1 to 8 rather than an array, so code
   * that walks them must list each one.
   */
  @NonNull
  public final EditText etInviteCode1;

  @NonNull
  public final EditText etInviteCode2;

  @NonNull
  public final EditText etInviteCode3;

  @NonNull
  public final EditText etInviteCode4;

  @NonNull
  public final EditText etInviteCode5;

  @NonNull
  public final EditText etInviteCode6;

  @NonNull
  public final EditText etInviteCode7;

  @NonNull
  public final EditText etInviteCode8;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound independently of the code fields; bind does not check that those fields sit inside this
   * layout.
   */
  @NonNull
  public final LinearLayout llInviteCodeInputs;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fields are non-null
   * once an instance exists.
   */
  private DialogInputInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnNext, @NonNull EditText etInviteCode1,
      @NonNull EditText etInviteCode2, @NonNull EditText etInviteCode3,
      @NonNull EditText etInviteCode4, @NonNull EditText etInviteCode5,
      @NonNull EditText etInviteCode6, @NonNull EditText etInviteCode7,
      @NonNull EditText etInviteCode8, @NonNull EditText etUserName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llInviteCodeInputs, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.etInviteCode1 = etInviteCode1;
    this.etInviteCode2 = etInviteCode2;
    this.etInviteCode3 = etInviteCode3;
    this.etInviteCode4 = etInviteCode4;
    this.etInviteCode5 = etInviteCode5;
    this.etInviteCode6 = etInviteCode6;
    this.etInviteCode7 = etInviteCode7;
    this.etInviteCode8 = etInviteCode8;
    this.etUserName = etUserName;
    this.ivClose = ivClose;
    this.llInviteCodeInputs = llInviteCodeInputs;
    this.tvTips = tvTips;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent is used only for layout params, and addView
    // below attaches on request, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_input_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the child up from rootView and breaks on null; the exception after
    // the block reads id, so it names the first absent view in this order.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      // The invite-code fields are looked up by ids et_invite_code_1 to et_invite_code_8 in turn;
      // a gap stops the binding at that number, so a layout lacking et_invite_code_5 fails after
      // four code fields are found.
      id = R.id.et_invite_code_1;
      EditText etInviteCode1 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etInviteCode1 == null) {
        break missingId;
      }

      id = R.id.et_invite_code_2;
      EditText etInviteCode2 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etInviteCode2 == null) {
        break missingId;
      }

      id = R.id.et_invite_code_3;
      EditText etInviteCode3 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etInviteCode3 == null) {
        break missingId;
      }

      id = R.id.et_invite_code_4;
      EditText etInviteCode4 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etInviteCode4 == null) {
        break missingId;
      }

      id = R.id.et_invite_code_5;
      EditText etInviteCode5 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etInviteCode5 == null) {
        break missingId;
      }

      id = R.id.et_invite_code_6;
      EditText etInviteCode6 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etInviteCode6 == null) {
        break missingId;
      }

      id = R.id.et_invite_code_7;
      EditText etInviteCode7 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etInviteCode7 == null) {
        break missingId;
      }

      id = R.id.et_invite_code_8;
      EditText etInviteCode8 = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etInviteCode8 == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_invite_code_inputs;
      LinearLayout llInviteCodeInputs = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llInviteCodeInputs == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      // All fourteen children were found; the cast still requires the root itself to be a
      // LinearLayout.
      return new DialogInputInviteCodeBinding((LinearLayout) rootView, btnCancel, btnNext,
          etInviteCode1, etInviteCode2, etInviteCode3, etInviteCode4, etInviteCode5, etInviteCode6,
          etInviteCode7, etInviteCode8, etUserName, ivClose, llInviteCodeInputs, tvTips);
    }
    // getResourceName gives a name of the form package:id/entry, so the message shows which id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

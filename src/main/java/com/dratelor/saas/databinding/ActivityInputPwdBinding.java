/*
 * Binds the activity_input_pwd layout: typed references to its RelativeLayout root and twelve
 * child views. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the children in a fixed order, stops and throws at the first one missing, and otherwise hands
 * them all to the private constructor. As a result, every instance holds a complete, unchanging
 * set of non-null views.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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


public final class ActivityInputPwdBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as RelativeLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor. Its only caller is
   * bind, after a non-null check, so none of these fields is ever null.
   */
  @NonNull
  public final EditText etAgainPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibShowAgainPwd;

  @NonNull
  public final ImageButton ibShowNewPwd;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rlAgainPwd;

  @NonNull
  public final RelativeLayout rlNewPwd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored as given,
   * without being checked again.
   */
  private ActivityInputPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAgainPwd,
      @NonNull EditText etNewPwd, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibShowAgainPwd, @NonNull ImageButton ibShowNewPwd,
      @NonNull ImageView ivCorrect, @NonNull LinearLayout llTip,
      @NonNull RelativeLayout rlAgainPwd, @NonNull RelativeLayout rlNewPwd,
      @NonNull TextView tvConfirm, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAgainPwd = etAgainPwd;
    this.etNewPwd = etNewPwd;
    this.ibBack = ibBack;
    this.ibShowAgainPwd = ibShowAgainPwd;
    this.ibShowNewPwd = ibShowNewPwd;
    this.ivCorrect = ivCorrect;
    this.llTip = llTip;
    this.rlAgainPwd = rlAgainPwd;
    this.rlNewPwd = rlNewPwd;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though the inflater never attaches, so it can still build layout
    // params for the root; attaching is done by hand with addView, so a caller passing true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id before its null check, so a break leaves id naming the view that
    // failed; the lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.et_again_pwd;
      EditText etAgainPwd = ViewFinder.findChildViewById(id, rootView);
      if (etAgainPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewFinder.findChildViewById(id, rootView);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewFinder.findChildViewById(id, rootView);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_show_again_pwd;
      ImageButton ibShowAgainPwd = ViewFinder.findChildViewById(id, rootView);
      if (ibShowAgainPwd == null) {
        break missingId;
      }

      id = R.id.ib_show_new_pwd;
      ImageButton ibShowNewPwd = ViewFinder.findChildViewById(id, rootView);
      if (ibShowNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = ViewFinder.findChildViewById(id, rootView);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewFinder.findChildViewById(id, rootView);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rl_again_pwd;
      RelativeLayout rlAgainPwd = ViewFinder.findChildViewById(id, rootView);
      if (rlAgainPwd == null) {
        break missingId;
      }

      id = R.id.rl_new_pwd;
      RelativeLayout rlNewPwd = ViewFinder.findChildViewById(id, rootView);
      if (rlNewPwd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewFinder.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewFinder.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityInputPwdBinding((RelativeLayout) rootView, etAgainPwd, etNewPwd, ibBack,
          ibShowAgainPwd, ibShowNewPwd, ivCorrect, llTip, rlAgainPwd, rlNewPwd, tvConfirm, tvTip,
          tvTitle);
    }
    // Example: if et_again_pwd is found but et_new_pwd is not, id still holds R.id.et_new_pwd, and
    // getResourceName turns it into a package:type/entry name ending in id/et_new_pwd for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

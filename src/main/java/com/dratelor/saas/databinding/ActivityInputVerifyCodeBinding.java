/*
 * Binds the activity_input_verify_code layout: typed references to its RelativeLayout root and
 * five child views, one of them the app's CustomVerifyCodeView. Either inflate overload inflates
 * the layout and calls bind, which checks each child in turn and throws at the first one missing.
 * Otherwise it builds the instance, so all fields are non-null and fixed.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomVerifyCodeView;

import views.ViewFinder;


public final class ActivityInputVerifyCodeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it is given to that type before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only through the private constructor, which bind calls after every lookup returned
   * non-null.
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomVerifyCodeView vcvInputVerifyCode;

  private ActivityInputVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBack, @NonNull TextView tvGetVerifyCode, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull CustomVerifyCodeView vcvInputVerifyCode) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vcvInputVerifyCode = vcvInputVerifyCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching uses addView rather than the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_input_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputVerifyCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The break leaves id holding the last id tried, which is the missing one, for the message
    // below.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewFinder.findChildViewById(id, rootView);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewFinder.findChildViewById(id, rootView);
      if (tvGetVerifyCode == null) {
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

      id = R.id.vcv_input_verify_code;
      CustomVerifyCodeView vcvInputVerifyCode = ViewFinder.findChildViewById(id, rootView);
      if (vcvInputVerifyCode == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; a root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new ActivityInputVerifyCodeBinding((RelativeLayout) rootView, ibBack,
          tvGetVerifyCode, tvTip, tvTitle, vcvInputVerifyCode);
    }
    // For example, a layout without tv_get_verify_code leaves id at R.id.tv_get_verify_code, whose
    // full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

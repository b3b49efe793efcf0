/*
 * Holds typed references to the views of the activity_safe_setting layout: the LinearLayout root,
 * four CustomSettingItemView rows, the avatar row with its image, arrow and label, and the title
 * bar. The inflate overloads create the layout and delegate to bind. bind looks up the nine
 * required children in a fixed order and constructs the binding only if all are present. A child
 * missing from the layout stops binding at that point with a NullPointerException naming its id,
 * so no partly filled binding is returned.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CircleImageView;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivitySafeSettingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSettingItemView csivCancelAccount;

  @NonNull
  public final CustomSettingItemView csivModifyPwd;

  @NonNull
  public final CustomSettingItemView csivUserName;

  @NonNull
  public final CustomSettingItemView csivUserPhine;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarToArrow;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAvatar;

  private ActivitySafeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSettingItemView csivCancelAccount,
      @NonNull CustomSettingItemView csivModifyPwd, @NonNull CustomSettingItemView csivUserName,
      @NonNull CustomSettingItemView csivUserPhine, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivAvatarToArrow, @NonNull RelativeLayout rlAvatar,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAvatar) {
    this.rootView = rootView;
    this.csivCancelAccount = csivCancelAccount;
    this.csivModifyPwd = csivModifyPwd;
    this.csivUserName = csivUserName;
    this.csivUserPhine = csivUserPhine;
    this.ivAvatar = ivAvatar;
    this.ivAvatarToArrow = ivAvatarToArrow;
    this.rlAvatar = rlAvatar;
    this.titleBar = titleBar;
    this.tvAvatar = tvAvatar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs for its
    // LinearLayout cast; passing attachToParent as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_safe_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeSettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // For example, with csiv_user_name absent the block exits at the third check, the remaining
    // six lookups never run, and the message names csiv_user_name.
    missingId: {
      id = R.id.csiv_cancel_account;
      CustomSettingItemView csivCancelAccount = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivCancelAccount == null) {
        break missingId;
      }

      id = R.id.csiv_modify_pwd;
      CustomSettingItemView csivModifyPwd = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivModifyPwd == null) {
        break missingId;
      }

      id = R.id.csiv_user_name;
      CustomSettingItemView csivUserName = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivUserName == null) {
        break missingId;
      }

      id = R.id.csiv_user_phine;
      CustomSettingItemView csivUserPhine = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivUserPhine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The cast requires a CircleImageView; a view of another type under iv_avatar throws
      // ClassCastException rather than the missing-view message.
      CircleImageView ivAvatar = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_to_arrow;
      ImageView ivAvatarToArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAvatarToArrow == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAvatar == null) {
        break missingId;
      }

      // All nine children were found, so the binding is built. The argument order must match the
      // constructor's parameters; the four CustomSettingItemView rows share a type, so swapping
      // two of them would still type-check but bind the wrong views.
      return new ActivitySafeSettingBinding((LinearLayout) rootView, csivCancelAccount,
          csivModifyPwd, csivUserName, csivUserPhine, ivAvatar, ivAvatarToArrow, rlAvatar,
          titleBar, tvAvatar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

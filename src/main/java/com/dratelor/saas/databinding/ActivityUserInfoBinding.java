/*
 * Gathers the required child views of the activity_user_info layout into one object of final,
 * typed fields. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up each child by id in a fixed order and either returns a filled binding or throws, naming the
 * first id it could not find. A binding that exists therefore holds every view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CircleImageView;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * 用户信息
 */
public final class ActivityUserInfoBinding {

  /**
   * Typed as LinearLayout because bind casts the root to that class; reachable only through
   * getRoot.
   */
  private final LinearLayout rootView;

  public final CustomSettingItemView csivAccountSafe;

  public final CustomSettingItemView csivUserName;

  public final CircleImageView ivAvatar;

  public final ImageView ivAvatarToArrow;

  public final RelativeLayout rlAvatar;

  public final MyTitleBar titleBar;

  public final TextView tvAvatar;

  private ActivityUserInfoBinding(LinearLayout rootView,
      CustomSettingItemView csivAccountSafe,
      CustomSettingItemView csivUserName, CircleImageView ivAvatar,
      ImageView ivAvatarToArrow, RelativeLayout rlAvatar,
      MyTitleBar titleBar, TextView tvAvatar) {
    this.rootView = rootView;
    this.csivAccountSafe = csivAccountSafe;
    this.csivUserName = csivUserName;
    this.ivAvatar = ivAvatar;
    this.ivAvatarToArrow = ivAvatarToArrow;
    this.rlAvatar = rlAvatar;
    this.titleBar = titleBar;
    this.tvAvatar = tvAvatar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no parent layout params and is attached nowhere.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the returned view as the layout root,
    // while a given parent still supplies layout params. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserInfoBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if csiv_account_safe is found but csiv_user_name is not, id still holds
    // R.id.csiv_user_name when the break leaves the block, and that is the name reported below.
    missingId: {
      id = R.id.csiv_account_safe;
      CustomSettingItemView csivAccountSafe = ViewFinder.findChildViewById(id, rootView);
      if (csivAccountSafe == null) {
        break missingId;
      }

      id = R.id.csiv_user_name;
      CustomSettingItemView csivUserName = ViewFinder.findChildViewById(id, rootView);
      if (csivUserName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewFinder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_to_arrow;
      ImageView ivAvatarToArrow = ViewFinder.findChildViewById(id, rootView);
      if (ivAvatarToArrow == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewFinder.findChildViewById(id, rootView);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewFinder.findChildViewById(id, rootView);
      if (tvAvatar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, csivAccountSafe, csivUserName,
          ivAvatar, ivAvatarToArrow, rlAvatar, titleBar, tvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the person message detail layout: a RecyclerView, a title bar and four text views, all
 * held in final fields. Instances are built only by bind, reached either directly or through
 * inflate, which loads R.layout.activity_person_message_detail and optionally adds it to a parent
 * first. bind looks up each child by id in turn and throws on the first one that is absent, so no
 * partly filled binding is ever returned.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityPersonMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvSharedDevice;

  @NonNull
  public final TextView tvSharedUserInfo;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityPersonMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPermission, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMsgContent,
      @NonNull TextView tvSharedDevice, @NonNull TextView tvSharedUserInfo) {
    this.rootView = rootView;
    this.rvPermission = rvPermission;
    this.titleBar = titleBar;
    this.tvCreateTime = tvCreateTime;
    this.tvMsgContent = tvMsgContent;
    this.tvSharedDevice = tvSharedDevice;
    this.tvSharedUserInfo = tvSharedUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_person_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonMessageDetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one is missing.
      id = R.id.rv_permission;
      RecyclerView rvPermission = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_shared_device;
      TextView tvSharedDevice = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSharedDevice == null) {
        break missingId;
      }

      id = R.id.tv_shared_userInfo;
      TextView tvSharedUserInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSharedUserInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPersonMessageDetailBinding((LinearLayout) rootView, rvPermission, titleBar,
          tvCreateTime, tvMsgContent, tvSharedDevice, tvSharedUserInfo);
    }
    // Converts the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the children of the fragment_main_my layout, so callers read fields
 * instead of repeating id lookups. Either inflate method creates the layout and hands its root to
 * bind; callers can also call bind directly on a root inflated elsewhere. bind resolves every
 * child in a fixed order and calls the private constructor only after all of them were found and
 * cast. Otherwise it throws, naming the first id it could not find.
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

import views.ViewFinder;


/**
 * Instances cannot change: every field is final and set once, and the private constructor means
 * bind is the only way to build one, so no field is null afterwards.
 */
public final class FragmentMainMyBinding {
  /**
   * The layout root, exposed through getRoot; because bind casts it to RelativeLayout, the
   * layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayout llAbout;

  /**
   * Typed RelativeLayout, unlike the other ll fields, so the element with id ll_more_service must
   * be a RelativeLayout or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llMoreService;

  @NonNull
  public final LinearLayout llMyFile;

  @NonNull
  public final LinearLayout llMyMsg;

  @NonNull
  public final LinearLayout llMyScan;

  @NonNull
  public final LinearLayout llMyTeam;

  @NonNull
  public final LinearLayout llSettingCenter;

  @NonNull
  public final LinearLayout llSettingFeedback;

  @NonNull
  public final LinearLayout llTopCards;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvMoreServiceTitle;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Kept as a plain View, so bind applies no cast and any widget carrying id view_line is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores references; all checking is done in bind before this runs.
   */
  private FragmentMainMyBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivNext, @NonNull ImageView ivUnread, @NonNull LinearLayout llAbout,
      @NonNull RelativeLayout llMoreService, @NonNull LinearLayout llMyFile,
      @NonNull LinearLayout llMyMsg, @NonNull LinearLayout llMyScan, @NonNull LinearLayout llMyTeam,
      @NonNull LinearLayout llSettingCenter, @NonNull LinearLayout llSettingFeedback,
      @NonNull LinearLayout llTopCards, @NonNull RelativeLayout rlUserInfo,
      @NonNull TextView tvMoreServiceTitle, @NonNull TextView tvPhoneNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNext = ivNext;
    this.ivUnread = ivUnread;
    this.llAbout = llAbout;
    this.llMoreService = llMoreService;
    this.llMyFile = llMyFile;
    this.llMyMsg = llMyMsg;
    this.llMyScan = llMyScan;
    this.llMyTeam = llMyTeam;
    this.llSettingCenter = llSettingCenter;
    this.llSettingFeedback = llSettingFeedback;
    this.llTopCards = llTopCards;
    this.rlUserInfo = rlUserInfo;
    this.tvMoreServiceTitle = tvMoreServiceTitle;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and with no layout params derived from a
   * parent; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns this layout's root
    // rather than parent. parent is still given so LayoutInflater can build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_main_my, parent, false);
    // Attaching calls parent.addView, so callers asking for attachment must pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout because of the cast at construction, and its subtree must
   * hold every id below.
   */
  @NonNull
  public static FragmentMainMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break carries the id just tried. For
    // example, if iv_avatar is found but iv_next is not, the block exits with id equal to
    // R.id.iv_next and the later lookups never run.
    missingId: {
      id = R.id.iv_avatar;
      // The cast runs before the null check: a view found with this id but of another type throws
      // ClassCastException here, not the missing-view error.
      CircleImageView ivAvatar = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_more_service;
      RelativeLayout llMoreService = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMoreService == null) {
        break missingId;
      }

      id = R.id.ll_my_file;
      LinearLayout llMyFile = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyFile == null) {
        break missingId;
      }

      id = R.id.ll_my_msg;
      LinearLayout llMyMsg = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyMsg == null) {
        break missingId;
      }

      id = R.id.ll_my_scan;
      LinearLayout llMyScan = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyScan == null) {
        break missingId;
      }

      id = R.id.ll_my_team;
      LinearLayout llMyTeam = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyTeam == null) {
        break missingId;
      }

      id = R.id.ll_setting_center;
      LinearLayout llSettingCenter = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSettingCenter == null) {
        break missingId;
      }

      id = R.id.ll_setting_feedback;
      LinearLayout llSettingFeedback = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSettingFeedback == null) {
        break missingId;
      }

      id = R.id.ll_top_cards;
      LinearLayout llTopCards = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTopCards == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_more_service_title;
      TextView tvMoreServiceTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMoreServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewFinder.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast can still throw ClassCastException
      // here, after every child check has passed.
      return new FragmentMainMyBinding((RelativeLayout) rootView, ivAvatar, ivNext, ivUnread,
          llAbout, llMoreService, llMyFile, llMyMsg, llMyScan, llMyTeam, llSettingCenter,
          llSettingFeedback, llTopCards, rlUserInfo, tvMoreServiceTitle, tvPhoneNum, tvTitle,
          tvUserName, viewLine);
    }
    // getResourceName turns the saved int into a full name of the form package:type/entry, e.g.
    // ending in id/iv_next for the case above, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

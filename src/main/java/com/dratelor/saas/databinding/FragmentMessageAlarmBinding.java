/*
 * Gives typed access to the children of the fragment_message_alarm layout through final fields.
 * Either inflate method creates the layout and forwards its root to bind. bind finds each child in
 * a fixed order and builds the object only if all were found; otherwise it throws with the
 * resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * Views are public final fields; because only bind calls the private constructor, none of them is
 * null on a constructed instance.
 */
public final class FragmentMessageAlarmBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivAlarmTypeChoose;

  @NonNull
  public final RecyclerView recycleAlarm;

  @NonNull
  public final RelativeLayout rlMessageTip;

  @NonNull
  public final SwipeRefreshLayout swipeAlarm;

  @NonNull
  public final TextView tvAlarmTitle;

  private FragmentMessageAlarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv, @NonNull LinearLayout emptyView,
      @NonNull ImageView ivAlarmTypeChoose, @NonNull RecyclerView recycleAlarm,
      @NonNull RelativeLayout rlMessageTip, @NonNull SwipeRefreshLayout swipeAlarm,
      @NonNull TextView tvAlarmTitle) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.ivAlarmTypeChoose = ivAlarmTypeChoose;
    this.recycleAlarm = recycleAlarm;
    this.rlMessageTip = rlMessageTip;
    this.swipeAlarm = swipeAlarm;
    this.tvAlarmTitle = tvAlarmTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as this layout's root; parent is passed only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_message_alarm, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because of the cast at construction.
   */
  @NonNull
  public static FragmentMessageAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the id assignments decides which id is reported when several are missing. With
    // both empty_tv and recycle_alarm absent, the break at empty_tv fires first and only that name
    // appears.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_alarm_type_choose;
      ImageView ivAlarmTypeChoose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAlarmTypeChoose == null) {
        break missingId;
      }

      id = R.id.recycle_alarm;
      // The layout element must be the AndroidX RecyclerView or a subclass, or the cast throws
      // ClassCastException.
      RecyclerView recycleAlarm = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleAlarm == null) {
        break missingId;
      }

      id = R.id.rl_message_tip;
      RelativeLayout rlMessageTip = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlMessageTip == null) {
        break missingId;
      }

      id = R.id.swipe_alarm;
      SwipeRefreshLayout swipeAlarm = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeAlarm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_title;
      TextView tvAlarmTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root is detected only after all eight
      // child lookups succeed.
      return new FragmentMessageAlarmBinding((LinearLayout) rootView, emptyIv, emptyTv, emptyView,
          ivAlarmTypeChoose, recycleAlarm, rlMessageTip, swipeAlarm, tvAlarmTitle);
    }
    // getResourceName turns the int left in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

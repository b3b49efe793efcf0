/*
 * Gives typed access to the twelve named children of the fragment_message_alarm_h5 layout through
 * final fields. Either inflate method creates the layout and hands its root to bind; bind can also
 * take a root inflated elsewhere. bind looks the children up in a fixed order and calls the
 * private constructor only when every one was found and cast. The first missing id ends the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * No field can be null on an instance, since the constructor is private and only bind, after its
 * null checks, calls it.
 */
public final class FragmentMessageAlarmH5Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout layoutOptionType;

  @NonNull
  public final LinearLayout llOptionDate;

  @NonNull
  public final LinearLayout llOptionDev;

  @NonNull
  public final RecyclerView recycleAlarm;

  @NonNull
  public final SwipeRefreshLayout swipeAlarm;

  @NonNull
  public final TextView tvOptionDate;

  @NonNull
  public final TextView tvOptionDev;

  @NonNull
  public final TextView tvOptionType;

  /**
   * Stores the references as given; the checking is done in bind.
   */
  private FragmentMessageAlarmH5Binding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout layoutOption, @NonNull LinearLayout layoutOptionType,
      @NonNull LinearLayout llOptionDate, @NonNull LinearLayout llOptionDev,
      @NonNull RecyclerView recycleAlarm, @NonNull SwipeRefreshLayout swipeAlarm,
      @NonNull TextView tvOptionDate, @NonNull TextView tvOptionDev, @NonNull TextView tvOptionType) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.layoutOption = layoutOption;
    this.layoutOptionType = layoutOptionType;
    this.llOptionDate = llOptionDate;
    this.llOptionDev = llOptionDev;
    this.recycleAlarm = recycleAlarm;
    this.swipeAlarm = swipeAlarm;
    this.tvOptionDate = tvOptionDate;
    this.tvOptionDev = tvOptionDev;
    this.tvOptionType = tvOptionType;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageAlarmH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageAlarmH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root, not parent; attaching is done by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_message_alarm_h5, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if bind throws, the root stays inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the cast at construction, and its subtree must
   * contain all twelve ids.
   */
  @NonNull
  public static FragmentMessageAlarmH5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break reports the id just tried. If the layout
    // lacks only layout_option_type, the lookups from empty_iv through layout_option succeed and
    // id is left at R.id.layout_option_type, which is the name reported.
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

      id = R.id.layout_option;
      LinearLayout layoutOption = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_option_type;
      LinearLayout layoutOptionType = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutOptionType == null) {
        break missingId;
      }

      id = R.id.ll_option_date;
      LinearLayout llOptionDate = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llOptionDate == null) {
        break missingId;
      }

      id = R.id.ll_option_dev;
      LinearLayout llOptionDev = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llOptionDev == null) {
        break missingId;
      }

      // recycle_alarm and swipe_alarm are the same id resources FragmentMessageAlarmBinding looks
      // up, and so are the three empty ids above. Each binding passes its own rootView, so which
      // view is found depends on the root given.
      id = R.id.recycle_alarm;
      RecyclerView recycleAlarm = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleAlarm == null) {
        break missingId;
      }

      id = R.id.swipe_alarm;
      // The layout element must be the AndroidX SwipeRefreshLayout or a subclass, or this cast
      // throws ClassCastException.
      SwipeRefreshLayout swipeAlarm = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeAlarm == null) {
        break missingId;
      }

      id = R.id.tv_option_date;
      TextView tvOptionDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOptionDate == null) {
        break missingId;
      }

      id = R.id.tv_option_dev;
      TextView tvOptionDev = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOptionDev == null) {
        break missingId;
      }

      id = R.id.tv_option_type;
      TextView tvOptionType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOptionType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast can still throw
      // ClassCastException here if the top element is not a LinearLayout.
      return new FragmentMessageAlarmH5Binding((LinearLayout) rootView, emptyIv, emptyTv, emptyView,
          layoutOption, layoutOptionType, llOptionDate, llOptionDev, recycleAlarm, swipeAlarm,
          tvOptionDate, tvOptionDev, tvOptionType);
    }
    // getResourceName turns the int left in id into a full name of the form package:type/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

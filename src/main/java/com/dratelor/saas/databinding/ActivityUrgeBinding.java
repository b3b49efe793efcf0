/*
 * Holds typed references to the views of the activity_urge layout. inflate builds the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks up thirteen child ids in
 * order, casts each to its widget type and stops at the first id with no view, reporting it by
 * resource name. When all are found, the private constructor stores them with the root, which must
 * be a LinearLayout, in final fields that callers then read directly.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityUrgeBinding {
  /**
   * Private, so callers reach it only through getRoot; it is typed LinearLayout because bind casts
   * the given root to it.
   */
  private final LinearLayout rootView;

  public final ImageView emptyIv;

  public final TextView emptyTv;

  public final LinearLayout emptyView;

  public final LinearLayout layoutOption;

  public final LinearLayout layoutOptionType;

  public final LinearLayout llOptionDate;

  public final LinearLayout llOptionDev;

  /**
   * Declared as a plain androidx RecyclerView, so any RecyclerView subclass used for recycle_alarm
   * passes the cast in bind.
   */
  public final RecyclerView recycleAlarm;

  public final SwipeRefreshLayout swipeAlarm;

  public final MyTitleBar titleBar;

  public final TextView tvOptionDate;

  public final TextView tvOptionDev;

  public final TextView tvOptionType;

  /**
   * Called only from bind, after each argument has been checked non-null.
   */
  private ActivityUrgeBinding(LinearLayout rootView, ImageView emptyIv, TextView emptyTv,
      LinearLayout emptyView, LinearLayout layoutOption, LinearLayout layoutOptionType,
      LinearLayout llOptionDate, LinearLayout llOptionDev, RecyclerView recycleAlarm,
      SwipeRefreshLayout swipeAlarm, MyTitleBar titleBar, TextView tvOptionDate,
      TextView tvOptionDev, TextView tvOptionType) {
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
    this.titleBar = titleBar;
    this.tvOptionDate = tvOptionDate;
    this.tvOptionDev = tvOptionDev;
    this.tvOptionType = tvOptionType;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUrgeBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityUrgeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Had true been passed, inflate would
    // return the parent, and bind would look up ids under that view.
    View root = inflater.inflate(R.layout.activity_urge, parent, false);
    // addView is called on parent, so a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirteen ids. The root cast happens only after every
   * lookup succeeds, so a missing id is reported before a wrong root type would be.
   */
  public static ActivityUrgeBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still set to that view's id. For
    // example, if tv_option_type is the only absent view, all twelve earlier checks pass and the
    // message names tv_option_type.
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

      id = R.id.recycle_alarm;
      RecyclerView recycleAlarm = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleAlarm == null) {
        break missingId;
      }

      id = R.id.swipe_alarm;
      SwipeRefreshLayout swipeAlarm = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeAlarm == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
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

      return new ActivityUrgeBinding((LinearLayout) rootView, emptyIv, emptyTv, emptyView,
          layoutOption, layoutOptionType, llOptionDate, llOptionDev, recycleAlarm, swipeAlarm,
          titleBar, tvOptionDate, tvOptionDev, tvOptionType);
    }
    // Resources.getResourceName maps the int id back to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

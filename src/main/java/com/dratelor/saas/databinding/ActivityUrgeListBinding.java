/*
 * Gives typed access to the views of the activity_urge_list layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * fetches thirteen child views by id in a fixed order, casts each one and gives up at the first id
 * that yields null. Only when every view is found does bind call the private constructor, which
 * fills the public final fields that callers use afterwards.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityUrgeListBinding {
  /**
   * Typed RelativeLayout because bind casts the root to this type. A layout whose top element is
   * another class fails with ClassCastException once all lookups pass.
   */
  private final RelativeLayout rootView;

  public final ImageView emptyIv;

  public final TextView emptyTv;

  public final LinearLayout emptyView;

  public final LinearLayout layoutOption;

  public final LinearLayout layoutOptionType;

  public final LinearLayout llOptionDate;

  public final LinearLayout llOptionDev;

  /**
   * Declared as androidx RecyclerView, the type that the recycle_alarm view is cast to in bind.
   */
  public final RecyclerView recycleAlarm;

  public final SwipeRefreshLayout swipeAlarm;

  public final MyTitleBar titleBar;

  public final TextView tvOptionDate;

  public final TextView tvOptionDev;

  public final TextView tvOptionType;

  /**
   * Only bind invokes this, with each view already checked non-null.
   */
  private ActivityUrgeListBinding(RelativeLayout rootView, ImageView emptyIv, TextView emptyTv,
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

  /**
   * Returns the root given to bind, as a RelativeLayout.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityUrgeListBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityUrgeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Keeping attachToRoot false makes
    // inflate return the layout root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_urge_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUrgeListBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each check either falls through to the next lookup or breaks out with id naming the absent
    // view. Example: if layout_option and swipe_alarm are both missing, the fourth check breaks
    // first, so only layout_option appears in the message.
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

      // All thirteen lookups succeeded; the RelativeLayout cast of the root happens only at this
      // point.
      return new ActivityUrgeListBinding((RelativeLayout) rootView, emptyIv, emptyTv, emptyView,
          layoutOption, layoutOptionType, llOptionDate, llOptionDev, recycleAlarm, swipeAlarm,
          titleBar, tvOptionDate, tvOptionDev, tvOptionType);
    }
    // Converts the failed id to its package:type/entry name, so the exception text names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

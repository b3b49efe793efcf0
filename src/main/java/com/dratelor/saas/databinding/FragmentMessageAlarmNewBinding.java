/*
 * Wraps the views of the fragment_message_alarm_new layout in one object of final fields, so
 * callers reach each view without further lookups. Callers either inflate the layout through an
 * inflate overload or pass an already built view tree to bind. Both routes end in bind, which
 * looks up sixteen required child views by id in a fixed order and constructs the object only when
 * every one is found. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that view's resource.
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


public final class FragmentMessageAlarmNewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot; bind casts whatever
   * view it receives to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView emptyIv;

  public final TextView emptyTv;

  public final LinearLayout emptyView;

  public final ImageView ivReceiveUnread;

  public final LinearLayout layoutOption;

  public final LinearLayout layoutOptionType;

  public final LinearLayout llOptionDate;

  public final LinearLayout llOptionDev;

  public final RecyclerView recycleAlarm;

  public final RelativeLayout rlReceive;

  public final RelativeLayout rlSend;

  public final SwipeRefreshLayout swipeAlarm;

  public final MyTitleBar titleBar;

  public final TextView tvOptionDate;

  public final TextView tvOptionDev;

  public final TextView tvOptionType;

  /**
   * Private, so instances come only from bind, after every view has passed its null check; none of
   * the fields is reassigned afterwards.
   */
  private FragmentMessageAlarmNewBinding(LinearLayout rootView, ImageView emptyIv,
      TextView emptyTv, LinearLayout emptyView, ImageView ivReceiveUnread,
      LinearLayout layoutOption, LinearLayout layoutOptionType, LinearLayout llOptionDate,
      LinearLayout llOptionDev, RecyclerView recycleAlarm, RelativeLayout rlReceive,
      RelativeLayout rlSend, SwipeRefreshLayout swipeAlarm, MyTitleBar titleBar,
      TextView tvOptionDate, TextView tvOptionDev, TextView tvOptionType) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.ivReceiveUnread = ivReceiveUnread;
    this.layoutOption = layoutOption;
    this.layoutOptionType = layoutOptionType;
    this.llOptionDate = llOptionDate;
    this.llOptionDev = llOptionDev;
    this.recycleAlarm = recycleAlarm;
    this.rlReceive = rlReceive;
    this.rlSend = rlSend;
    this.swipeAlarm = swipeAlarm;
    this.titleBar = titleBar;
    this.tvOptionDate = tvOptionDate;
    this.tvOptionDev = tvOptionDev;
    this.tvOptionType = tvOptionType;
  }

  /**
   * Returns the same view object that bind received.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; without a parent, the root's layout
   * params from the XML are not resolved against any container.
   */
  public static FragmentMessageAlarmNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMessageAlarmNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build layout params
    // for the root without adding it; the add happens below, only on request, and a true flag with
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_message_alarm_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a break out of the labelled block leaves id on
   * the view that was not found. For example, if empty_iv and empty_tv are found but empty_view is
   * not, id equals R.id.empty_view at the break, the remaining thirteen ids are never searched,
   * and the exception names empty_view. Each cast throws ClassCastException if the view under that
   * id has another type.
   */
  public static FragmentMessageAlarmNewBinding bind(View rootView) {
    int id;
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

      id = R.id.iv_receive_unread;
      ImageView ivReceiveUnread = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivReceiveUnread == null) {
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

      id = R.id.rl_receive;
      RelativeLayout rlReceive = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlReceive == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSend == null) {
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

      // Reached only when all sixteen lookups returned non-null views; the root itself is cast
      // rather than looked up.
      return new FragmentMessageAlarmNewBinding((LinearLayout) rootView, emptyIv, emptyTv,
          emptyView, ivReceiveUnread, layoutOption, layoutOptionType, llOptionDate, llOptionDev,
          recycleAlarm, rlReceive, rlSend, swipeAlarm, titleBar, tvOptionDate, tvOptionDev,
          tvOptionType);
    }
    // Runs only after a break; getResourceName turns the stored int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the alarm message screen layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads feed into bind, and callers may also pass
 * an already inflated root to bind directly. bind looks up six child views by id in a fixed order
 * and builds the instance only when every one is found. Otherwise it throws an exception that
 * names the first id it could not find.
 */
package com.dratelor.saas.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;


public final class ActivityAlarmMessageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsHeader clhSrlRefreshView;

  @NonNull
  public final RecyclerView recycleAlarmMessage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAlarmDelete;

  @NonNull
  public final TextView tvAlarmHeadOut;

  private ActivityAlarmMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsHeader clhSrlRefreshView, @NonNull RecyclerView recycleAlarmMessage,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAlarmDelete, @NonNull TextView tvAlarmHeadOut) {
    this.rootView = rootView;
    this.clhSrlRefreshView = clhSrlRefreshView;
    this.recycleAlarmMessage = recycleAlarmMessage;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvAlarmDelete = tvAlarmDelete;
    this.tvAlarmHeadOut = tvAlarmHeadOut;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static ActivityAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static ActivityAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached, and attaching is done by hand afterwards, so the view passed
    // to bind is the inflated root rather than the parent. Passing attachToParent as true with a
    // null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_alarm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On a null result, breaking out of this labeled
    // block leaves id set to the first missing view, and the later views are not looked up.
    missingId: {
      id = R.id.clh_srl_refresh_view;
      ClassicsHeader clhSrlRefreshView = (ClassicsHeader) ViewFinder.findChildViewById(id, rootView);
      if (clhSrlRefreshView == null) {
        break missingId;
      }

      id = R.id.recycle_alarm_message;
      RecyclerView recycleAlarmMessage = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleAlarmMessage == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alarm_delete;
      TextView tvAlarmDelete = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlarmDelete == null) {
        break missingId;
      }

      id = R.id.tv_alarm_head_out;
      TextView tvAlarmHeadOut = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlarmHeadOut == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws a
      // ClassCastException here.
      return new ActivityAlarmMessageBinding((RelativeLayout) rootView, clhSrlRefreshView,
          recycleAlarmMessage, smartRefresh, titleBar, tvAlarmDelete, tvAlarmHeadOut);
    }
    // This line is reached only through a break, so id holds the id that was not found, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

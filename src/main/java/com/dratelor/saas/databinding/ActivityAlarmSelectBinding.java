/*
 * Binds the alarm selection layout, a LinearLayout root with nine required children: an EditText,
 * an ImageView, two LinearLayouts, a RecyclerView, a MyTitleBar and three TextViews. Both inflate
 * overloads funnel into bind, which resolves every child before the private constructor runs. A
 * returned binding therefore has all nine fields set, and a layout missing any of them fails with
 * a NullPointerException naming the first absent id. The binding only holds references and sets no
 * listeners or state.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAlarmSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchContent;

  @NonNull
  public final ImageView ivClearSearchContent;

  @NonNull
  public final LinearLayout llSceneSelectDeviceTitle;

  @NonNull
  public final LinearLayout rlTitleSearch;

  @NonNull
  public final RecyclerView rvSelectedDeviceList;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAlarmSelectReset;

  @NonNull
  public final TextView tvAlarmSelectSure;

  @NonNull
  public final TextView tvCancelSearch;

  private ActivityAlarmSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchContent, @NonNull ImageView ivClearSearchContent,
      @NonNull LinearLayout llSceneSelectDeviceTitle, @NonNull LinearLayout rlTitleSearch,
      @NonNull RecyclerView rvSelectedDeviceList, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAlarmSelectReset, @NonNull TextView tvAlarmSelectSure,
      @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.edtSearchContent = edtSearchContent;
    this.ivClearSearchContent = ivClearSearchContent;
    this.llSceneSelectDeviceTitle = llSceneSelectDeviceTitle;
    this.rlTitleSearch = rlTitleSearch;
    this.rvSelectedDeviceList = rvSelectedDeviceList;
    this.titleBar = titleBar;
    this.tvAlarmSelectReset = tvAlarmSelectReset;
    this.tvAlarmSelectSure = tvAlarmSelectSure;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind gets the layout root; when attachToParent is
    // true the code adds the root itself, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_alarm_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step records the id before its lookup, so a break leaves id pointing at the view that
    // was not found; for example, a layout without rv_selected_device_list passes the first four
    // checks and breaks with id equal to R.id.rv_selected_device_list, and the throw names it.
    missingId: {
      id = R.id.edt_search_content;
      EditText edtSearchContent = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (edtSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_content;
      ImageView ivClearSearchContent = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClearSearchContent == null) {
        break missingId;
      }

      id = R.id.ll_scene_select_device_title;
      LinearLayout llSceneSelectDeviceTitle = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSceneSelectDeviceTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_search;
      // rl_title_search is bound as a LinearLayout, so the view with that id must be one or the
      // cast fails.
      LinearLayout rlTitleSearch = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTitleSearch == null) {
        break missingId;
      }

      id = R.id.rv_selected_device_list;
      RecyclerView rvSelectedDeviceList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvSelectedDeviceList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alarm_select_reset;
      TextView tvAlarmSelectReset = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlarmSelectReset == null) {
        break missingId;
      }

      id = R.id.tv_alarm_select_sure;
      TextView tvAlarmSelectSure = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlarmSelectSure == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast requires a
      // LinearLayout root.
      return new ActivityAlarmSelectBinding((LinearLayout) rootView, edtSearchContent,
          ivClearSearchContent, llSceneSelectDeviceTitle, rlTitleSearch, rvSelectedDeviceList,
          titleBar, tvAlarmSelectReset, tvAlarmSelectSure, tvCancelSearch);
    }
    // Only the labelled break reaches here, so id is always the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

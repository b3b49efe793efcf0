/*
 * Collects typed references to the views of the activity_search_device layout under a LinearLayout
 * root: a search field with a clear icon and cancel text, a history area with a TagFlowLayout of
 * records, a clear-all icon and hint text, and a RecyclerView for results. The inflate overloads
 * create the view tree and hand its root to bind, which resolves ten required ids in a set order.
 * Binding either returns an object with every field filled or throws at the first id that cannot
 * be found, naming it.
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

import com.dratelor.saas.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import views.ViewFinder;


public final class ActivitySearchDeviceBinding {
  /**
   * The root view given to bind, cast to LinearLayout and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAllRecords;

  @NonNull
  public final EditText edtSearchDeviceContent;

  /**
   * A TagFlowLayout from the flowlayout library; bind casts to this type, so the view under
   * fl_search_records must be one.
   */
  @NonNull
  public final TagFlowLayout flSearchRecords;

  @NonNull
  public final ImageView ivClearMainSearchDeviceContent;

  @NonNull
  public final LinearLayout llHistoryContent;

  @NonNull
  public final LinearLayout llSearchDeviceTitle;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final RecyclerView rvSearchDeviceList;

  @NonNull
  public final TextView tvCancelSearchDevice;

  @NonNull
  public final TextView tvHistoryHint;

  private ActivitySearchDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearAllRecords, @NonNull EditText edtSearchDeviceContent,
      @NonNull TagFlowLayout flSearchRecords, @NonNull ImageView ivClearMainSearchDeviceContent,
      @NonNull LinearLayout llHistoryContent, @NonNull LinearLayout llSearchDeviceTitle,
      @NonNull LinearLayout llTitleSearch, @NonNull RecyclerView rvSearchDeviceList,
      @NonNull TextView tvCancelSearchDevice, @NonNull TextView tvHistoryHint) {
    this.rootView = rootView;
    this.clearAllRecords = clearAllRecords;
    this.edtSearchDeviceContent = edtSearchDeviceContent;
    this.flSearchRecords = flSearchRecords;
    this.ivClearMainSearchDeviceContent = ivClearMainSearchDeviceContent;
    this.llHistoryContent = llHistoryContent;
    this.llSearchDeviceTitle = llSearchDeviceTitle;
    this.llTitleSearch = llTitleSearch;
    this.rvSearchDeviceList = rvSearchDeviceList;
    this.tvCancelSearchDevice = tvCancelSearchDevice;
    this.tvHistoryHint = tvHistoryHint;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root, which bind needs; addView
    // is then called only when requested, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code. For example, if
    // ll_history_content is missing, four lookups succeed, the fifth sets id to
    // R.id.ll_history_content and breaks, and the last five are never tried.
    missingId: {
      id = R.id.clear_all_records;
      ImageView clearAllRecords = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (clearAllRecords == null) {
        break missingId;
      }

      id = R.id.edt_search_device_content;
      // Casting to EditText means a plain TextView under this id throws ClassCastException instead
      // of the missing-view message.
      EditText edtSearchDeviceContent = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (edtSearchDeviceContent == null) {
        break missingId;
      }

      id = R.id.fl_search_records;
      TagFlowLayout flSearchRecords = (TagFlowLayout) ViewFinder.findChildViewById(id, rootView);
      if (flSearchRecords == null) {
        break missingId;
      }

      id = R.id.iv_clear_main_search_device_content;
      ImageView ivClearMainSearchDeviceContent = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClearMainSearchDeviceContent == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      LinearLayout llHistoryContent = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llHistoryContent == null) {
        break missingId;
      }

      id = R.id.ll_search_device_title;
      LinearLayout llSearchDeviceTitle = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSearchDeviceTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      LinearLayout llTitleSearch = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTitleSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_device_list;
      RecyclerView rvSearchDeviceList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvSearchDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search_device;
      TextView tvCancelSearchDevice = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancelSearchDevice == null) {
        break missingId;
      }

      id = R.id.tv_history_hint;
      TextView tvHistoryHint = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHistoryHint == null) {
        break missingId;
      }

      // All ten views exist at this point. Arguments follow the constructor order, and several
      // neighbours share a type (three LinearLayouts, two TextViews), so swapping same-typed
      // arguments would still type-check but bind the wrong views.
      return new ActivitySearchDeviceBinding((LinearLayout) rootView, clearAllRecords,
          edtSearchDeviceContent, flSearchRecords, ivClearMainSearchDeviceContent, llHistoryContent,
          llSearchDeviceTitle, llTitleSearch, rvSearchDeviceList, tvCancelSearchDevice,
          tvHistoryHint);
    }
    // Resolves the last id tried to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

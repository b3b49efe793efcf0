/*
 * Gives typed access to the views of the activity_select_user layout: a LinearLayout root; a
 * RelativeLayout titleBar; back, cancel and confirm controls; a search row with EditText, clear
 * icon and cancel text; and a RecyclerView. Both inflate overloads end in bind, which checks
 * eleven required ids one after another and builds the binding only when all are found. A missing
 * id ends binding with a NullPointerException carrying that id's name, so a returned binding never
 * has a null field.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivitySelectUserBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearMainSearchDeviceContent;

  @NonNull
  public final LinearLayout llSearchDeviceTitle;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Unlike the title bars typed as MyTitleBar in other bindings here, this one is a
   * RelativeLayout, so the cast in bind expects exactly that type.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelSearchDevice;

  @NonNull
  public final TextView tvConfirm;

  private ActivitySelectUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearMainSearchDeviceContent,
      @NonNull LinearLayout llSearchDeviceTitle, @NonNull LinearLayout llTitleSearch,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchRl, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelSearchDevice,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClearMainSearchDeviceContent = ivClearMainSearchDeviceContent;
    this.llSearchDeviceTitle = llSearchDeviceTitle;
    this.llTitleSearch = llTitleSearch;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchRl = searchRl;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCancelSearchDevice = tvCancelSearchDevice;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself for bind's LinearLayout cast; the
    // explicit addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // id is set before each search, so after a break it names the failed lookup. If search_et is
    // absent, five lookups pass, the sixth breaks with id set to R.id.search_et, and the five
    // after it are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_main_search_device_content;
      ImageView ivClearMainSearchDeviceContent = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClearMainSearchDeviceContent == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      // If the view under search_et is not an EditText, this cast throws ClassCastException, not
      // the missing-view exception below.
      EditText searchEt = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (searchRl == null) {
        break missingId;
      }

      // This id is the camel-case titleBar, a different resource from the title_bar used by other
      // layouts in this package.
      id = R.id.titleBar;
      RelativeLayout titleBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search_device;
      TextView tvCancelSearchDevice = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancelSearchDevice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      // Every lookup succeeded. Three TextViews and pairs of ImageViews, LinearLayouts and
      // RelativeLayouts are passed by position, so their order must match the constructor exactly.
      return new ActivitySelectUserBinding((LinearLayout) rootView, ivBack,
          ivClearMainSearchDeviceContent, llSearchDeviceTitle, llTitleSearch, recyclerView,
          searchEt, searchRl, titleBar, tvCancel, tvCancelSearchDevice, tvConfirm);
    }
    // Only a break leads here; getResourceName renders the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

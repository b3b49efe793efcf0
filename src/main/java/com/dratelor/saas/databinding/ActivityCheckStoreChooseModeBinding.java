/*
 * Binds the mode-choosing layout, R.layout.activity_check_store_choose_mode, to typed references
 * for a search row, a refreshable list and a title bar. inflate creates the view tree and hands
 * the root to bind. bind looks up each required id under that root in order. If every lookup
 * returns a view, bind passes them with the root to the private constructor. The first id that
 * returns null is reported instead, by resource name, in a thrown NullPointerException.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * Only bind creates instances, so each field here has been checked non-null against the bound
 * root.
 */
public final class ActivityCheckStoreChooseModeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClearMainSearchModeContent;

  @NonNull
  public final LinearLayout llSearchModeTitle;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final RecyclerView recycleChooseMode;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SwipeRefreshLayout swipeChooseMode;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCancelSearchMode;

  /**
   * Stores the references bind resolved; keeping it private means no instance can exist with an
   * unchecked field.
   */
  private ActivityCheckStoreChooseModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClearMainSearchModeContent, @NonNull LinearLayout llSearchModeTitle,
      @NonNull LinearLayout llTitleSearch, @NonNull RecyclerView recycleChooseMode,
      @NonNull EditText searchEt, @NonNull SwipeRefreshLayout swipeChooseMode,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvCancelSearchMode) {
    this.rootView = rootView;
    this.ivClearMainSearchModeContent = ivClearMainSearchModeContent;
    this.llSearchModeTitle = llSearchModeTitle;
    this.llTitleSearch = llTitleSearch;
    this.recycleChooseMode = recycleChooseMode;
    this.searchEt = searchEt;
    this.swipeChooseMode = swipeChooseMode;
    this.titleBar = titleBar;
    this.tvCancelSearchMode = tvCancelSearchMode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckStoreChooseModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckStoreChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the root's layout params here; attachToParent is applied separately
    // below, and a null parent makes that step throw when it is true.
    View root = inflater.inflate(R.layout.activity_check_store_choose_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckStoreChooseModeBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that failed, which is what the error message reports.
    int id;
    // Each null check breaks out of this block to the shared throw; the only normal exit is the
    // return at its end.
    missingId: {
      // Lookups stop at the first null, so the earliest id in this order is the one reported when
      // several are missing.
      id = R.id.iv_clear_main_search_mode_content;
      ImageView ivClearMainSearchModeContent =
          (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClearMainSearchModeContent == null) {
        break missingId;
      }

      id = R.id.ll_search_mode_title;
      LinearLayout llSearchModeTitle = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSearchModeTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      LinearLayout llTitleSearch = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTitleSearch == null) {
        break missingId;
      }

      id = R.id.recycle_choose_mode;
      RecyclerView recycleChooseMode = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleChooseMode == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The cast requires the search_et view to be an EditText; a different type throws
      // ClassCastException instead of the missing-id error.
      EditText searchEt = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.swipe_choose_mode;
      SwipeRefreshLayout swipeChooseMode =
          (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeChooseMode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search_mode;
      TextView tvCancelSearchMode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancelSearchMode == null) {
        break missingId;
      }

      // All the lookups have succeeded here; the root is cast to LinearLayout, which throws if the
      // layout's root is another type.
      return new ActivityCheckStoreChooseModeBinding((LinearLayout) rootView,
          ivClearMainSearchModeContent, llSearchModeTitle, llTitleSearch, recycleChooseMode,
          searchEt, swipeChooseMode, titleBar, tvCancelSearchMode);
    }
    // For example, if tv_cancel_search_mode is the only absent id, every earlier lookup passes and
    // the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

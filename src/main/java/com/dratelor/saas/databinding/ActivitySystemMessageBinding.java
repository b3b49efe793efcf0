/*
 * Wraps the views of the activity_system_message layout in one object, so callers reach them
 * through typed fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands its root to bind. bind looks up nineteen child ids in a fixed order, casts each result
 * to its widget type and stops at the first id that yields no view. When every view is found, bind
 * passes them with the root, cast to LinearLayout, to the private constructor, which sets the
 * final fields once.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.TabTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import views.ViewFinder;


public final class ActivitySystemMessageBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * given root to that type.
   */
  private final LinearLayout rootView;

  public final ImageView emptyIv;

  public final TextView emptyTv;

  public final LinearLayout emptyView;

  public final ImageView ivBack;

  public final LinearLayout llBatchOperation;

  public final LinearLayout llClear;

  public final LinearLayout llTabAll;

  public final LinearLayout llTabRead;

  public final LinearLayout llTabUnread;

  /**
   * Typed as the library's SwipeRecyclerView, so the recycler_view element in the layout must be
   * that class or a subclass, or the cast in bind throws ClassCastException.
   */
  public final SwipeRecyclerView recyclerView;

  public final ImageView rightImage;

  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout tabContainer;

  public final RelativeLayout titleBar;

  public final TextView tvBatchCancel;

  public final TextView tvBatchDelete;

  public final TabTextView tvTabAll;

  public final TabTextView tvTabRead;

  public final TabTextView tvTabUnread;

  /**
   * Only bind calls this, after checking that each view it passes is non-null, so every public
   * field of a bound instance holds a view.
   */
  private ActivitySystemMessageBinding(LinearLayout rootView, ImageView emptyIv, TextView emptyTv,
      LinearLayout emptyView, ImageView ivBack, LinearLayout llBatchOperation,
      LinearLayout llClear, LinearLayout llTabAll, LinearLayout llTabRead,
      LinearLayout llTabUnread, SwipeRecyclerView recyclerView, ImageView rightImage,
      SwipeRefreshLayout swipeRefresh, LinearLayout tabContainer, RelativeLayout titleBar,
      TextView tvBatchCancel, TextView tvBatchDelete, TabTextView tvTabAll, TabTextView tvTabRead,
      TabTextView tvTabUnread) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.llBatchOperation = llBatchOperation;
    this.llClear = llClear;
    this.llTabAll = llTabAll;
    this.llTabRead = llTabRead;
    this.llTabUnread = llTabUnread;
    this.recyclerView = recyclerView;
    this.rightImage = rightImage;
    this.swipeRefresh = swipeRefresh;
    this.tabContainer = tabContainer;
    this.titleBar = titleBar;
    this.tvBatchCancel = tvBatchCancel;
    this.tvBatchDelete = tvBatchDelete;
    this.tvTabAll = tvTabAll;
    this.tvTabRead = tvTabRead;
    this.tvTabUnread = tvTabUnread;
  }

  /**
   * Returns the view that bind was given, the top of the layout under which all the child fields
   * were found.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params generated from a container, and
   * nothing is attached.
   */
  public static ActivitySystemMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySystemMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params
    // here. Passing true would make inflate return the parent rather than the layout root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. If the root is not a LinearLayout, or
   * a found view has another type, a cast throws ClassCastException instead.
   */
  public static ActivitySystemMessageBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next, and the first null breaks out of this
    // block past the return, so control reaches the throw below only when a view is missing.
    // Example: if both empty_iv and tv_tab_read are absent, the block exits at the first check
    // with id equal to R.id.empty_iv, and only that name is reported.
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

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_batch_operation;
      LinearLayout llBatchOperation = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBatchOperation == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_tab_all;
      LinearLayout llTabAll = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTabAll == null) {
        break missingId;
      }

      id = R.id.ll_tab_read;
      LinearLayout llTabRead = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTabRead == null) {
        break missingId;
      }

      id = R.id.ll_tab_unread;
      LinearLayout llTabUnread = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTabUnread == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_batch_cancel;
      TextView tvBatchCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBatchCancel == null) {
        break missingId;
      }

      id = R.id.tv_batch_delete;
      TextView tvBatchDelete = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBatchDelete == null) {
        break missingId;
      }

      id = R.id.tv_tab_all;
      TabTextView tvTabAll = (TabTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.tv_tab_read;
      TabTextView tvTabRead = (TabTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTabRead == null) {
        break missingId;
      }

      id = R.id.tv_tab_unread;
      TabTextView tvTabUnread = (TabTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTabUnread == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the root cast happens only here,
      // after the lookups.
      return new ActivitySystemMessageBinding((LinearLayout) rootView, emptyIv, emptyTv, emptyView,
          ivBack, llBatchOperation, llClear, llTabAll, llTabRead, llTabUnread, recyclerView,
          rightImage, swipeRefresh, tabContainer, titleBar, tvBatchCancel, tvBatchDelete, tvTabAll,
          tvTabRead, tvTabUnread);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

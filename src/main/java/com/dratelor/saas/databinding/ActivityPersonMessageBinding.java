/*
 * Gives typed access to the views of the person message layout: a title bar, a SwipeRefreshLayout,
 * a RecyclerView and two text views. inflate loads R.layout.activity_person_message and passes its
 * root to bind. bind resolves the five children by id and either returns a fully populated binding
 * or throws, naming the first id it could not find.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityPersonMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclePersonMessage;

  @NonNull
  public final SwipeRefreshLayout swipePersonList;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvPersonDelete;

  @NonNull
  public final TextView tvPersonHeadOut;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ActivityPersonMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclePersonMessage, @NonNull SwipeRefreshLayout swipePersonList,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvPersonDelete,
      @NonNull TextView tvPersonHeadOut) {
    this.rootView = rootView;
    this.recyclePersonMessage = recyclePersonMessage;
    this.swipePersonList = swipePersonList;
    this.titleBar = titleBar;
    this.tvPersonDelete = tvPersonDelete;
    this.tvPersonHeadOut = tvPersonHeadOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_message, parent, false);
    // attachToParent true needs a non-null parent; the inflater itself never attaches because
    // attachToRoot is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonMessageBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the error path knows which one failed.
    int id;
    missingId: {
      // Lookups go in declaration order, so when several views are missing, the error names the
      // earliest one.
      id = R.id.recycle_person_message;
      RecyclerView recyclePersonMessage = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclePersonMessage == null) {
        break missingId;
      }

      id = R.id.swipe_person_list;
      SwipeRefreshLayout swipePersonList = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipePersonList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_person_delete;
      TextView tvPersonDelete = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPersonDelete == null) {
        break missingId;
      }

      id = R.id.tv_person_head_out;
      TextView tvPersonHeadOut = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPersonHeadOut == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPersonMessageBinding((LinearLayout) rootView, recyclePersonMessage,
          swipePersonList, titleBar, tvPersonDelete, tvPersonHeadOut);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds four required child views of the fragment_message_system layout, a RecyclerView, a
 * SwipeRefreshLayout, an ImageView and a TextView, into final fields alongside the LinearLayout
 * root. Each inflate overload ends in bind, which creates the object only when all four ids
 * resolve to views.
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

import views.ViewFinder;


public final class FragmentMessageSystemBinding {
  private final LinearLayout rootView;

  public final ImageView ivSystemMore;

  public final RecyclerView recycleSystem;

  public final SwipeRefreshLayout swipeSystem;

  public final TextView tvSystemTitle;

  private FragmentMessageSystemBinding(LinearLayout rootView, ImageView ivSystemMore,
      RecyclerView recycleSystem, SwipeRefreshLayout swipeSystem, TextView tvSystemTitle) {
    this.rootView = rootView;
    this.ivSystemMore = ivSystemMore;
    this.recycleSystem = recycleSystem;
    this.swipeSystem = swipeSystem;
    this.tvSystemTitle = tvSystemTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMessageSystemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; the root is added to parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field type, so a view of another class under one of these ids
   * raises ClassCastException instead of the missing-view error. A null lookup breaks out with id
   * still set, for example to R.id.swipe_system if only that view is absent.
   */
  public static FragmentMessageSystemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_system_more;
      ImageView ivSystemMore = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSystemMore == null) {
        break missingId;
      }

      id = R.id.recycle_system;
      RecyclerView recycleSystem = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleSystem == null) {
        break missingId;
      }

      id = R.id.swipe_system;
      SwipeRefreshLayout swipeSystem = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_title;
      TextView tvSystemTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSystemTitle == null) {
        break missingId;
      }

      return new FragmentMessageSystemBinding((LinearLayout) rootView, ivSystemMore, recycleSystem,
          swipeSystem, tvSystemTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingRequiredId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingRequiredId));
  }
}

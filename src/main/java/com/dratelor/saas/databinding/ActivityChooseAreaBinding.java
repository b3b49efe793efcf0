/*
 * Gives typed access to the views of the activity_choose_area layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up five required child views by id through
 * ViewFinder and stops at the first one that is absent. When all five are present, bind hands them
 * with the root to the private constructor, and callers reach them through the public final fields
 * and getRoot.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityChooseAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleChooseAera;

  @NonNull
  public final LinearLayout routeNodeLl;

  @NonNull
  public final HorizontalScrollView routeNodeScv;

  @NonNull
  public final SwipeRefreshLayout swipeChooseAera;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityChooseAreaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleChooseAera, @NonNull LinearLayout routeNodeLl,
      @NonNull HorizontalScrollView routeNodeScv, @NonNull SwipeRefreshLayout swipeChooseAera,
      @NonNull MyTitleBar titleBar) {
    // The constructor is private, so bind is the only way to get an instance. As a result, every
    // child field holds a view that bind found non-null.
    this.rootView = rootView;
    this.recycleChooseAera = recycleChooseAera;
    this.routeNodeLl = routeNodeLl;
    this.routeNodeScv = routeNodeScv;
    this.swipeChooseAera = swipeChooseAera;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to work out the root's
    // layout params. Attaching happens separately below, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAreaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.recycle_choose_aera;
      RecyclerView recycleChooseAera = ViewFinder.findChildViewById(id, rootView);
      if (recycleChooseAera == null) {
        break missingId;
      }

      id = R.id.route_node_ll;
      LinearLayout routeNodeLl = ViewFinder.findChildViewById(id, rootView);
      if (routeNodeLl == null) {
        break missingId;
      }

      id = R.id.route_node_scv;
      HorizontalScrollView routeNodeScv = ViewFinder.findChildViewById(id, rootView);
      if (routeNodeScv == null) {
        break missingId;
      }

      id = R.id.swipe_choose_aera;
      SwipeRefreshLayout swipeChooseAera = ViewFinder.findChildViewById(id, rootView);
      if (swipeChooseAera == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityChooseAreaBinding((LinearLayout) rootView, recycleChooseAera, routeNodeLl,
          routeNodeScv, swipeChooseAera, titleBar);
    }
    // Only the first missing view is reported, in lookup order. For example, if
    // recycle_choose_aera is found but route_node_ll is not, id still holds R.id.route_node_ll and
    // the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

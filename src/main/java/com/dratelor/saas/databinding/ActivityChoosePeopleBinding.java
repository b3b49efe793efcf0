/*
 * Binds the activity_choose_people layout to one object with typed fields for its root and five
 * required child views. inflate creates the tree from R.layout.activity_choose_people and
 * delegates to bind, which checks each id in a fixed order. bind throws on the first view it
 * cannot find; otherwise it builds the binding through the private constructor. The public fields
 * never change after construction.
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


public final class ActivityChoosePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclePeople;

  @NonNull
  public final LinearLayout routeNodeLlPeople;

  @NonNull
  public final HorizontalScrollView routeNodeScvPeople;

  @NonNull
  public final SwipeRefreshLayout swipePeopleTree;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityChoosePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclePeople, @NonNull LinearLayout routeNodeLlPeople,
      @NonNull HorizontalScrollView routeNodeScvPeople, @NonNull SwipeRefreshLayout swipePeopleTree,
      @NonNull MyTitleBar titleBar) {
    // Each reference is stored once and never reassigned. Because bind only calls this constructor
    // after every lookup succeeds, none of the fields can be null.
    this.rootView = rootView;
    this.recyclePeople = recyclePeople;
    this.routeNodeLlPeople = routeNodeLlPeople;
    this.routeNodeScvPeople = routeNodeScvPeople;
    this.swipePeopleTree = swipePeopleTree;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the layout root's own layout params are
    // not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; only addView below attaches it. For that
    // call, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePeopleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.recycle_people;
      RecyclerView recyclePeople = ViewFinder.findChildViewById(id, rootView);
      if (recyclePeople == null) {
        break missingId;
      }

      id = R.id.route_node_ll_people;
      LinearLayout routeNodeLlPeople = ViewFinder.findChildViewById(id, rootView);
      if (routeNodeLlPeople == null) {
        break missingId;
      }

      id = R.id.route_node_scv_people;
      HorizontalScrollView routeNodeScvPeople = ViewFinder.findChildViewById(id, rootView);
      if (routeNodeScvPeople == null) {
        break missingId;
      }

      id = R.id.swipe__people_tree;
      SwipeRefreshLayout swipePeopleTree = ViewFinder.findChildViewById(id, rootView);
      if (swipePeopleTree == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to layouts whose root is a LinearLayout; a different
      // root type fails with ClassCastException.
      return new ActivityChoosePeopleBinding((LinearLayout) rootView, recyclePeople,
          routeNodeLlPeople, routeNodeScvPeople, swipePeopleTree, titleBar);
    }
    // id holds whichever lookup failed first. For example, if swipe__people_tree is missing after
    // the first three succeed, the exception names that id and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

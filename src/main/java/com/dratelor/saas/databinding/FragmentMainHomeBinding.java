/*
 * Binds the fragment_main_home layout: a CoordinatorLayout root with eleven named children. Among
 * them are an AppBarLayout, an androidx SwipeRefreshLayout, a RecyclerView, several LinearLayouts,
 * a HorizontalScrollView, a RelativeLayout, a TextView and two image views, one of them the app's
 * CircleImageView. Both inflate overloads hand the inflated root to bind. bind looks up each child
 * in a fixed order, throws at the first one not found, and only then builds an instance with all
 * references final.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CircleImageView;

import views.ViewFinder;


public final class FragmentMainHomeBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final CircleImageView ivTitleAvatar;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMainAddTeam;

  @NonNull
  public final RelativeLayout rlTitleSearch;

  @NonNull
  public final LinearLayout routeNodeLl;

  @NonNull
  public final HorizontalScrollView routeNodeScv;

  @NonNull
  public final SwipeRefreshLayout swipeTree;

  @NonNull
  public final AppBarLayout titleBar;

  @NonNull
  public final TextView tvTenantTip;

  private FragmentMainHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivTitleAdd, @NonNull CircleImageView ivTitleAvatar,
      @NonNull RecyclerView listRv, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMainAddTeam, @NonNull RelativeLayout rlTitleSearch,
      @NonNull LinearLayout routeNodeLl, @NonNull HorizontalScrollView routeNodeScv,
      @NonNull SwipeRefreshLayout swipeTree, @NonNull AppBarLayout titleBar,
      @NonNull TextView tvTenantTip) {
    this.rootView = rootView;
    this.ivTitleAdd = ivTitleAdd;
    this.ivTitleAvatar = ivTitleAvatar;
    this.listRv = listRv;
    this.llEmpty = llEmpty;
    this.llMainAddTeam = llMainAddTeam;
    this.rlTitleSearch = rlTitleSearch;
    this.routeNodeLl = routeNodeLl;
    this.routeNodeScv = routeNodeScv;
    this.swipeTree = swipeTree;
    this.titleBar = titleBar;
    this.tvTenantTip = tvTenantTip;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View for callers that need no
    // CoordinatorLayout methods.
    return getRootLayout();
  }

  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while keeping
    // the returned View as the layout's own root. bind depends on that, and attachment is left to
    // the branch below.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first missing view.
    int id;
    // The lookup order decides which missing view is reported. If both ll_empty and title_bar are
    // absent, the message names ll_empty because it is checked earlier and the break skips every
    // later lookup.
    missingId: {
      id = R.id.iv_title_add;
      ImageView ivTitleAdd = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTitleAdd == null) {
        break missingId;
      }

      id = R.id.iv_title_avatar;
      // The cast requires the layout to declare CircleImageView, or a subclass of it, under
      // iv_title_avatar. A plain ImageView there would pass the null check and then throw
      // ClassCastException.
      CircleImageView ivTitleAvatar = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTitleAvatar == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_main_add_team;
      LinearLayout llMainAddTeam = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMainAddTeam == null) {
        break missingId;
      }

      id = R.id.rl_title_search;
      RelativeLayout rlTitleSearch = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTitleSearch == null) {
        break missingId;
      }

      id = R.id.route_node_ll;
      LinearLayout routeNodeLl = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (routeNodeLl == null) {
        break missingId;
      }

      id = R.id.route_node_scv;
      HorizontalScrollView routeNodeScv = (HorizontalScrollView) ViewFinder.findChildViewById(id, rootView);
      if (routeNodeScv == null) {
        break missingId;
      }

      id = R.id.swipe_tree;
      // The androidx SwipeRefreshLayout type is required here, unlike the SmartRefreshLayout in
      // FragmentDeviceListBinding. Any other refresh container under swipe_tree fails this cast.
      SwipeRefreshLayout swipeTree = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeTree == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AppBarLayout titleBar = (AppBarLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tenant_tip;
      TextView tvTenantTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTenantTip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root other than a CoordinatorLayout throws
      // ClassCastException even after all eleven children have been found.
      return new FragmentMainHomeBinding((CoordinatorLayout) rootView, ivTitleAdd, ivTitleAvatar,
          listRv, llEmpty, llMainAddTeam, rlTitleSearch, routeNodeLl, routeNodeScv, swipeTree,
          titleBar, tvTenantTip);
    }
    // Reached only through a break, so id holds the one lookup that returned null. getResourceName
    // turns it into the package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to seven child views of the activity_question_store layout: two
 * LinearLayouts, a RecyclerView, a HorizontalScrollView, a SwipeRefreshLayout, the title bar and a
 * TextView, all under a LinearLayout root. Inflation goes through inflate and always ends in bind.
 * bind resolves the ids in a fixed order and throws with the first unresolved id's name rather
 * than returning a partly filled binding.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityQuestionStoreBinding {
  /**
   * Kept private; callers reach it through getRoot or getRootLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout llQuestionStore;

  public final RecyclerView recycleQuestionStore;

  public final LinearLayout routeNodeLl;

  public final HorizontalScrollView routeNodeScv;

  public final SwipeRefreshLayout swipeTree;

  public final MyTitleBar titleBar;

  public final TextView tvQuestionStoreAll;

  /**
   * Private, and called only from bind once all seven lookups are non-null.
   */
  private ActivityQuestionStoreBinding(LinearLayout rootView,
      LinearLayout llQuestionStore, RecyclerView recycleQuestionStore,
      LinearLayout routeNodeLl, HorizontalScrollView routeNodeScv,
      SwipeRefreshLayout swipeTree, MyTitleBar titleBar,
      TextView tvQuestionStoreAll) {
    this.rootView = rootView;
    this.llQuestionStore = llQuestionStore;
    this.recycleQuestionStore = recycleQuestionStore;
    this.routeNodeLl = routeNodeLl;
    this.routeNodeScv = routeNodeScv;
    this.swipeTree = swipeTree;
    this.titleBar = titleBar;
    this.tvQuestionStoreAll = tvQuestionStoreAll;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityQuestionStoreBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityQuestionStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's root for bind. The parent
    // is used only for layout params, and is added to by hand when attachToParent is true. That
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuestionStoreBinding bind(View rootView) {
    int id;
    // Each null lookup breaks with id at the failing id. For example, if ll_question_store and
    // recycle_question_store resolve but route_node_ll does not, id is R.id.route_node_ll, and the
    // four later lookups are skipped.
    missingId: {
      id = R.id.ll_question_store;
      LinearLayout llQuestionStore = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llQuestionStore == null) {
        break missingId;
      }

      id = R.id.recycle_question_store;
      RecyclerView recycleQuestionStore = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleQuestionStore == null) {
        break missingId;
      }

      id = R.id.route_node_ll;
      LinearLayout routeNodeLl = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (routeNodeLl == null) {
        break missingId;
      }

      id = R.id.route_node_scv;
      // A view with this id that is not a HorizontalScrollView throws ClassCastException here, not
      // the missing-view error.
      HorizontalScrollView routeNodeScv = (HorizontalScrollView) ViewFinder.findChildViewById(id, rootView);
      if (routeNodeScv == null) {
        break missingId;
      }

      id = R.id.swipe_tree;
      SwipeRefreshLayout swipeTree = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeTree == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_question_store_all;
      TextView tvQuestionStoreAll = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionStoreAll == null) {
        break missingId;
      }

      // All seven views are non-null here, and the arguments follow the constructor's parameter
      // order. The root cast fails with ClassCastException for a non-LinearLayout root.
      return new ActivityQuestionStoreBinding((LinearLayout) rootView, llQuestionStore,
          recycleQuestionStore, routeNodeLl, routeNodeScv, swipeTree, titleBar, tvQuestionStoreAll);
    }
    // Reached only through a break. getResourceName gives a package:type/entry name, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

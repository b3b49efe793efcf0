/*
 * Binds fragment_video_list, a LinearLayout root with six required children: two image views, a
 * nested LinearLayout, a RecyclerView, a SwipeRefreshLayout and a title TextView. inflate builds
 * the tree and passes it to bind, which resolves each id in declaration order and builds the
 * binding only when none is missing. The first missing id is reported by name through a
 * NullPointerException, and the ids after it are not looked up.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id, separately from recyclerView, and this class sets no refresh listener on
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeTree;

  @NonNull
  public final TextView tvTitle;

  private FragmentVideoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llRv,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeTree,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.ivSwitch = ivSwitch;
    this.llRv = llRv;
    this.recyclerView = recyclerView;
    this.swipeTree = swipeTree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // For example, if swipe_tree is missing, ivRefresh, ivSwitch, llRv and recyclerView have
    // already been found, id is R.id.swipe_tree at the break, and tv_title is never checked.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewFinder.findChildViewById(id, rootView);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewFinder.findChildViewById(id, rootView);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = ViewFinder.findChildViewById(id, rootView);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_tree;
      SwipeRefreshLayout swipeTree = ViewFinder.findChildViewById(id, rootView);
      if (swipeTree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist. A root that is not a LinearLayout then throws
      // ClassCastException here.
      return new FragmentVideoListBinding((LinearLayout) rootView, ivRefresh, ivSwitch, llRv,
          recyclerView, swipeTree, tvTitle);
    }
    // Runs only after a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

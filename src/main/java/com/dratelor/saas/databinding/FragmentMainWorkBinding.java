/*
 * Gives typed access to the children of the fragment_main_work layout, including two nested
 * binding objects built from child views. inflate creates the layout and forwards its root to
 * bind. bind looks up each child in order and wraps the two container views in their own binding
 * classes. It constructs the object only once everything was found; a missing id stops the lookups
 * and is reported by name in a NullPointerException.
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

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class FragmentMainWorkBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorkbench;

  /**
   * A binding rather than a view: built by EmptyAppOpenLayoutBinding.bind from the child with id
   * ll_empty_open, so the views inside that child are reached through this object.
   */
  @NonNull
  public final EmptyAppOpenLayoutBinding llEmptyOpen;

  /**
   * Same arrangement, built by EmptyAppLayoutBinding.bind from the child with id
   * ll_empty_recommend.
   */
  @NonNull
  public final EmptyAppLayoutBinding llEmptyRecommend;

  @NonNull
  public final RecyclerView recycleOpen;

  @NonNull
  public final RecyclerView recycleRecommend;

  @NonNull
  public final SwipeRefreshLayout swipeWork;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvOpenTip;

  @NonNull
  public final TextView tvRecommendTip;

  @NonNull
  public final TextView tvVideoTip;

  private FragmentMainWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWorkbench,
      @NonNull EmptyAppOpenLayoutBinding llEmptyOpen,
      @NonNull EmptyAppLayoutBinding llEmptyRecommend, @NonNull RecyclerView recycleOpen,
      @NonNull RecyclerView recycleRecommend, @NonNull SwipeRefreshLayout swipeWork,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvOpenTip, @NonNull TextView tvRecommendTip,
      @NonNull TextView tvVideoTip) {
    this.rootView = rootView;
    this.ivWorkbench = ivWorkbench;
    this.llEmptyOpen = llEmptyOpen;
    this.llEmptyRecommend = llEmptyRecommend;
    this.recycleOpen = recycleOpen;
    this.recycleRecommend = recycleRecommend;
    this.swipeWork = swipeWork;
    this.titleBar = titleBar;
    this.tvOpenTip = tvOpenTip;
    this.tvRecommendTip = tvRecommendTip;
    this.tvVideoTip = tvVideoTip;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent. Attaching is left to
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the cast at construction.
   */
  @NonNull
  public static FragmentMainWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_workbench;
      ImageView ivWorkbench = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivWorkbench == null) {
        break missingId;
      }

      id = R.id.ll_empty_open;
      // Found as a plain View because it is handed to another binding's bind rather than stored
      // directly.
      View llEmptyOpen = ViewFinder.findChildViewById(id, rootView);
      if (llEmptyOpen == null) {
        break missingId;
      }
      // Runs before the remaining lookups. An exception from the nested bind leaves this method at
      // once, and later ids such as recycle_open are never checked.
      EmptyAppOpenLayoutBinding binding_llEmptyOpen = EmptyAppOpenLayoutBinding.bind(llEmptyOpen);

      id = R.id.ll_empty_recommend;
      View llEmptyRecommend = ViewFinder.findChildViewById(id, rootView);
      if (llEmptyRecommend == null) {
        break missingId;
      }
      // Any exception from EmptyAppLayoutBinding.bind passes through unchanged, since this method
      // catches nothing.
      EmptyAppLayoutBinding binding_llEmptyRecommend = EmptyAppLayoutBinding.bind(llEmptyRecommend);

      id = R.id.recycle_open;
      RecyclerView recycleOpen = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleOpen == null) {
        break missingId;
      }

      id = R.id.recycle_recommend;
      RecyclerView recycleRecommend = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleRecommend == null) {
        break missingId;
      }

      id = R.id.swipe_work;
      SwipeRefreshLayout swipeWork = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeWork == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The element with id title_bar must be a MyTitleBar or a subclass, or this cast throws
      // ClassCastException.
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_open_tip;
      TextView tvOpenTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOpenTip == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tip;
      TextView tvRecommendTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRecommendTip == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVideoTip == null) {
        break missingId;
      }

      return new FragmentMainWorkBinding((LinearLayout) rootView, ivWorkbench, binding_llEmptyOpen,
          binding_llEmptyRecommend, recycleOpen, recycleRecommend, swipeWork, titleBar, tvOpenTip,
          tvRecommendTip, tvVideoTip);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout lacking
    // only tv_video_tip passes the nine earlier lookups and yields a message naming tv_video_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

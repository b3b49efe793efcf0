/*
 * Wraps the layout activity_check_store_detail and holds references to its root and eight child
 * views: a TabLayout, a ViewPager, a MyTitleBar, three TextViews and two container layouts.
 * inflate turns the resource into a view tree and hands its root to bind. bind looks up each id in
 * order and builds the holder only if every view is found; otherwise it throws, naming the first
 * id that is missing.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * Instances come only from bind, since the constructor is private and every field is final.
 */
public final class ActivityCheckStoreDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * TabLayout comes from the Material Components library and ViewPager from AndroidX. The layout
   * must use these exact classes, or subclasses of them, for the casts in bind to succeed.
   */
  @NonNull
  public final TabLayout tablayoutCheckStoreDetail;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCheckStoreDetailAllPoint;

  @NonNull
  public final TextView tvCheckStoreDetailCommit;

  @NonNull
  public final TextView tvCheckStoreDetailTime;

  @NonNull
  public final ViewPager viewPagerCheckStoreDetail;

  private ActivityCheckStoreDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop,
      @NonNull TabLayout tablayoutCheckStoreDetail, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCheckStoreDetailAllPoint, @NonNull TextView tvCheckStoreDetailCommit,
      @NonNull TextView tvCheckStoreDetailTime, @NonNull ViewPager viewPagerCheckStoreDetail) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tablayoutCheckStoreDetail = tablayoutCheckStoreDetail;
    this.titleBar = titleBar;
    this.tvCheckStoreDetailAllPoint = tvCheckStoreDetailAllPoint;
    this.tvCheckStoreDetailCommit = tvCheckStoreDetailCommit;
    this.tvCheckStoreDetailTime = tvCheckStoreDetailTime;
    this.viewPagerCheckStoreDetail = viewPagerCheckStoreDetail;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root's layout_ attributes are dropped for lack of a
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself. Adding it to
    // the parent afterwards keeps bind working on that root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_check_store_detail, parent, false);
    // The parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckStoreDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // Each break jumps past the return to the exception below. The lookup order therefore decides
    // which id is reported when several are absent: for example, tablayout_check_store_detail is
    // reported before title_bar.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tablayout_check_store_detail;
      TabLayout tablayoutCheckStoreDetail = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tablayoutCheckStoreDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_store_detail_all_point;
      TextView tvCheckStoreDetailAllPoint = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreDetailAllPoint == null) {
        break missingId;
      }

      id = R.id.tv_check_store_detail_commit;
      TextView tvCheckStoreDetailCommit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreDetailCommit == null) {
        break missingId;
      }

      id = R.id.tv_check_store_detail_time;
      TextView tvCheckStoreDetailTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreDetailTime == null) {
        break missingId;
      }

      // The id name viewPager_check_store_detail keeps its mixed case, and R.id carries it
      // unchanged.
      id = R.id.viewPager_check_store_detail;
      ViewPager viewPagerCheckStoreDetail = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (viewPagerCheckStoreDetail == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only here, after all eight lookups have passed; a
      // root of another class throws ClassCastException.
      return new ActivityCheckStoreDetailBinding((RelativeLayout) rootView, llBottom, rlTop,
          tablayoutCheckStoreDetail, titleBar, tvCheckStoreDetailAllPoint,
          tvCheckStoreDetailCommit, tvCheckStoreDetailTime, viewPagerCheckStoreDetail);
    }
    // The message is built from the full resource name of the failing id, such as one ending in
    // :id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

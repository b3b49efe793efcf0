/*
 * Wraps the layout activity_check_store_detail_simplicity, which has the same kinds of views as
 * the detail layout but uses the plain ids tablayout and viewPager for its tabs and pager. The
 * class holds its root and eight child views in final fields. inflate builds the tree and passes
 * the root to bind, which looks up each id in turn and either returns the holder or throws, naming
 * the first id it could not find.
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
 * The private constructor leaves bind as the single entry point, and it only ever constructs a
 * holder with all views present.
 */
public final class ActivityCheckStoreDetailSimplicityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The field and its id are both just tablayout, so code working with this class reads
   * binding.tablayout rather than a screen-specific name.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCheckStoreDetailSimplicityAllPoint;

  @NonNull
  public final TextView tvCheckStoreDetailSimplicityCommit;

  @NonNull
  public final TextView tvCheckStoreDetailSimplicityTime;

  /**
   * This must be an AndroidX ViewPager, or a subclass of it, for the cast in bind to hold.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityCheckStoreDetailSimplicityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop,
      @NonNull TabLayout tablayout, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCheckStoreDetailSimplicityAllPoint,
      @NonNull TextView tvCheckStoreDetailSimplicityCommit,
      @NonNull TextView tvCheckStoreDetailSimplicityTime, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.tvCheckStoreDetailSimplicityAllPoint = tvCheckStoreDetailSimplicityAllPoint;
    this.tvCheckStoreDetailSimplicityCommit = tvCheckStoreDetailSimplicityCommit;
    this.tvCheckStoreDetailSimplicityTime = tvCheckStoreDetailSimplicityTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckStoreDetailSimplicityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot create LayoutParams for the root, so the root's
    // layout_ attributes have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckStoreDetailSimplicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_check_store_detail_simplicity, parent, false);
    // With attachToParent true, a non-null parent is required because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckStoreDetailSimplicityBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // A break anywhere in this block skips the constructor and lands on the exception. The checks
    // run ll_bottom, rl_top, tablayout, title_bar, then the three TextViews and viewPager, and the
    // first absent id is the one reported.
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

      // R.id holds one constant per id name, so tablayout here is the same constant any other
      // layout with that id would use.
      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_store_detail_simplicity_all_point;
      TextView tvCheckStoreDetailSimplicityAllPoint = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreDetailSimplicityAllPoint == null) {
        break missingId;
      }

      id = R.id.tv_check_store_detail_simplicity_commit;
      TextView tvCheckStoreDetailSimplicityCommit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreDetailSimplicityCommit == null) {
        break missingId;
      }

      id = R.id.tv_check_store_detail_simplicity_time;
      TextView tvCheckStoreDetailSimplicityTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreDetailSimplicityTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Only when all eight views exist does this cast the root to RelativeLayout and build the
      // holder.
      return new ActivityCheckStoreDetailSimplicityBinding((RelativeLayout) rootView, llBottom,
          rlTop, tablayout, titleBar, tvCheckStoreDetailSimplicityAllPoint,
          tvCheckStoreDetailSimplicityCommit, tvCheckStoreDetailSimplicityTime, viewPager);
    }
    // getResourceName yields the full package:id/entry name, so the message reads Missing required
    // view with ID: followed by a name ending in, for example, :id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

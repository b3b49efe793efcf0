/*
 * Binds the views of the activity_video_check_item layout into one object whose root is a
 * RelativeLayout rather than a LinearLayout. The views are a top area with a TabLayout, a
 * ViewPager and a bottom row with two texts. Calls flow from inflate to bind, which resolves seven
 * ids in sequence and either builds the binding from all of them or throws, naming the first
 * absent id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityVideoCheckItemBinding {

  /**
   * RelativeLayout here, matching the cast in bind; getRoot returns the same type.
   */
  private final RelativeLayout rootView;

  public final LinearLayout llBottom;

  public final RelativeLayout rlTop;

  public final TabLayout tablayoutVideoCheck;

  public final MyTitleBar titleBar;

  public final TextView tvVideoCheckReset;

  public final TextView tvVideoCheckSure;

  public final ViewPager viewPagerVideoCheck;

  private ActivityVideoCheckItemBinding(RelativeLayout rootView,
      LinearLayout llBottom, RelativeLayout rlTop,
      TabLayout tablayoutVideoCheck, MyTitleBar titleBar,
      TextView tvVideoCheckReset, TextView tvVideoCheckSure,
      ViewPager viewPagerVideoCheck) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tablayoutVideoCheck = tablayoutVideoCheck;
    this.titleBar = titleBar;
    this.tvVideoCheckReset = tvVideoCheckReset;
    this.tvVideoCheckSure = tvVideoCheckSure;
    this.viewPagerVideoCheck = viewPagerVideoCheck;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is neither given parent layout params nor
   * attached.
   */
  public static ActivityVideoCheckItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoCheckItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, so root is always the layout's
    // own root and can go straight to bind.
    View root = inflater.inflate(R.layout.activity_video_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoCheckItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The tab layout and pager are looked up independently; nothing here links them, so any
    // pairing is left to the caller.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tablayout_video_check;
      TabLayout tablayoutVideoCheck = ViewFinder.findChildViewById(id, rootView);
      if (tablayoutVideoCheck == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_video_check_reset;
      TextView tvVideoCheckReset = ViewFinder.findChildViewById(id, rootView);
      if (tvVideoCheckReset == null) {
        break missingId;
      }

      id = R.id.tv_video_check_sure;
      TextView tvVideoCheckSure = ViewFinder.findChildViewById(id, rootView);
      if (tvVideoCheckSure == null) {
        break missingId;
      }

      id = R.id.viewPager_video_check;
      ViewPager viewPagerVideoCheck = ViewFinder.findChildViewById(id, rootView);
      if (viewPagerVideoCheck == null) {
        break missingId;
      }

      // Reached only when all seven views are non-null; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityVideoCheckItemBinding((RelativeLayout) rootView, llBottom, rlTop,
          tablayoutVideoCheck, titleBar, tvVideoCheckReset, tvVideoCheckSure, viewPagerVideoCheck);
    }
    // The message is built with concat from the full resource name, for example one ending in
    // id/ll_bottom when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

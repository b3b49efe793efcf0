/*
 * Collects the required views of the activity_video_center layout into one binding object: a title
 * bar, a search text, three tab texts in a row, a device image and a fragment container. Inflation
 * goes through inflate into bind. bind checks the eight ids in the order written and returns a
 * binding only if every lookup is non-null; otherwise it throws with the resource name of the
 * first missing one.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityVideoCenterBinding {

  /**
   * Kept private so callers take the root only via getRoot; its type matches the cast in bind.
   */
  private final LinearLayout rootView;

  public final TextView etSearch;

  public final FrameLayout fragmentContainer;

  public final ImageView ivDeviceManager;

  public final LinearLayout llTabs;

  public final TextView tabAll;

  public final TextView tabArea;

  public final TextView tabFavorite;

  public final MyTitleBar titleBar;

  private ActivityVideoCenterBinding(LinearLayout rootView, TextView etSearch,
      FrameLayout fragmentContainer, ImageView ivDeviceManager,
      LinearLayout llTabs, TextView tabAll, TextView tabArea,
      TextView tabFavorite, MyTitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivDeviceManager = ivDeviceManager;
    this.llTabs = llTabs;
    this.tabAll = tabAll;
    this.tabArea = tabArea;
    this.tabFavorite = tabFavorite;
    this.titleBar = titleBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the caller must add getRoot() to a window
   * or container itself.
   */
  public static ActivityVideoCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout params here. Attaching happens in the next
    // step, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_video_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoCenterBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so after any break the variable names exactly the
    // view that came back null, and later ids are never checked.
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewFinder.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewFinder.findChildViewById(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_device_manager;
      ImageView ivDeviceManager = ViewFinder.findChildViewById(id, rootView);
      if (ivDeviceManager == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewFinder.findChildViewById(id, rootView);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.tab_all;
      TextView tabAll = ViewFinder.findChildViewById(id, rootView);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_area;
      TextView tabArea = ViewFinder.findChildViewById(id, rootView);
      if (tabArea == null) {
        break missingId;
      }

      id = R.id.tab_favorite;
      TextView tabFavorite = ViewFinder.findChildViewById(id, rootView);
      if (tabFavorite == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new ActivityVideoCenterBinding((LinearLayout) rootView, etSearch, fragmentContainer,
          ivDeviceManager, llTabs, tabAll, tabArea, tabFavorite, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

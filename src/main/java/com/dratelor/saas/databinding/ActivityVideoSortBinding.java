/*
 * Binds the activity_video_sort layout into one object of final fields: two RecyclerViews, two
 * sets of empty_* views (each a LinearLayout, an image and a text), a search area and a title bar.
 * inflate creates the view tree and hands its root to bind. bind checks eleven ids in alphabetical
 * order and throws on the first missing one, so callers get either a complete binding or an
 * exception naming the absent view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityVideoSortBinding {

  /**
   * Private so the root is reached only through getRoot; typed to match the LinearLayout cast in
   * bind.
   */
  private final LinearLayout rootView;

  public final RecyclerView channelOtherRv;

  public final RecyclerView channelSortRv;

  public final ImageView emptyIvOther;

  public final ImageView emptyIvSort;

  public final TextView emptyTvOther;

  public final TextView emptyTvSort;

  public final LinearLayout emptyViewOther;

  public final LinearLayout emptyViewSort;

  /**
   * Held as a TextView, as bind looks it up, so only TextView members are available through this
   * field.
   */
  public final TextView etSearch;

  public final LinearLayout llSearchArea;

  public final MyTitleBar titleBar;

  private ActivityVideoSortBinding(LinearLayout rootView,
      RecyclerView channelOtherRv, RecyclerView channelSortRv,
      ImageView emptyIvOther, ImageView emptyIvSort,
      TextView emptyTvOther, TextView emptyTvSort,
      LinearLayout emptyViewOther, LinearLayout emptyViewSort,
      TextView etSearch, LinearLayout llSearchArea,
      MyTitleBar titleBar) {
    this.rootView = rootView;
    this.channelOtherRv = channelOtherRv;
    this.channelSortRv = channelSortRv;
    this.emptyIvOther = emptyIvOther;
    this.emptyIvSort = emptyIvSort;
    this.emptyTvOther = emptyTvOther;
    this.emptyTvSort = emptyTvSort;
    this.emptyViewOther = emptyViewOther;
    this.emptyViewSort = emptyViewSort;
    this.etSearch = etSearch;
    this.llSearchArea = llSearchArea;
    this.titleBar = titleBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller attaches getRoot() itself and the root has no parent layout
   * params at inflate time.
   */
  public static ActivityVideoSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoSortBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches; when attachToParent is true the root is added afterwards, which
    // keeps root, not parent, as the view given to bind.
    View root = inflater.inflate(R.layout.activity_video_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoSortBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for the error: with channel_other_rv present and channel_sort_rv missing,
    // id ends as R.id.channel_sort_rv and the nine later ids are never looked up.
    missingId: {
      id = R.id.channel_other_rv;
      RecyclerView channelOtherRv = ViewFinder.findChildViewById(id, rootView);
      if (channelOtherRv == null) {
        break missingId;
      }

      id = R.id.channel_sort_rv;
      RecyclerView channelSortRv = ViewFinder.findChildViewById(id, rootView);
      if (channelSortRv == null) {
        break missingId;
      }

      id = R.id.empty_iv_other;
      ImageView emptyIvOther = ViewFinder.findChildViewById(id, rootView);
      if (emptyIvOther == null) {
        break missingId;
      }

      id = R.id.empty_iv_sort;
      ImageView emptyIvSort = ViewFinder.findChildViewById(id, rootView);
      if (emptyIvSort == null) {
        break missingId;
      }

      id = R.id.empty_tv_other;
      TextView emptyTvOther = ViewFinder.findChildViewById(id, rootView);
      if (emptyTvOther == null) {
        break missingId;
      }

      id = R.id.empty_tv_sort;
      TextView emptyTvSort = ViewFinder.findChildViewById(id, rootView);
      if (emptyTvSort == null) {
        break missingId;
      }

      id = R.id.empty_view_other;
      LinearLayout emptyViewOther = ViewFinder.findChildViewById(id, rootView);
      if (emptyViewOther == null) {
        break missingId;
      }

      id = R.id.empty_view_sort;
      LinearLayout emptyViewSort = ViewFinder.findChildViewById(id, rootView);
      if (emptyViewSort == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewFinder.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_area;
      LinearLayout llSearchArea = ViewFinder.findChildViewById(id, rootView);
      if (llSearchArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityVideoSortBinding((LinearLayout) rootView, channelOtherRv, channelSortRv,
          emptyIvOther, emptyIvSort, emptyTvOther, emptyTvSort, emptyViewOther, emptyViewSort,
          etSearch, llSearchArea, titleBar);
    }
    // getResourceName throws if the id is unknown to these resources; otherwise it yields the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

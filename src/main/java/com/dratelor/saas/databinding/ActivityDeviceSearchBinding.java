/*
 * Binds the device search layout to a holder with typed fields for its fourteen required child
 * views. These include a search field, a history list and a channel RecyclerView. An instance
 * comes from inflate, which inflates the layout resource and passes the result to bind, or from
 * bind called directly on an existing tree. bind resolves the ids in a fixed sequence and stops at
 * the first one it cannot find. getRoot returns the top-level RelativeLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivityDeviceSearchBinding {
  /**
   * Root container. bind requires it to be a RelativeLayout, since it is cast to that type when
   * the holder is built.
   */
  private final RelativeLayout rootView;

  public final RecyclerView channelRv;

  public final TextView clearSearchHistoryTv;

  public final ImageView ivClearMainSearchDeviceContent;

  public final ImageView ivSwitch;

  public final LinearLayout llRv;

  public final LinearLayout llSearchDeviceTitle;

  public final LinearLayout llTitleSearch;

  public final EditText searchEt;

  public final ListView searchHistoryLv;

  public final RelativeLayout searchHistoryRl;

  public final TextView searchHistoryTitleTv;

  public final RelativeLayout searchRl;

  public final RelativeLayout toolbarRl;

  public final TextView tvCancelSearchDevice;

  /**
   * Only bind calls this, and only once every field value has been found, so no public field is
   * ever null.
   */
  private ActivityDeviceSearchBinding(RelativeLayout rootView,
      RecyclerView channelRv, TextView clearSearchHistoryTv,
      ImageView ivClearMainSearchDeviceContent, ImageView ivSwitch,
      LinearLayout llRv, LinearLayout llSearchDeviceTitle,
      LinearLayout llTitleSearch, EditText searchEt,
      ListView searchHistoryLv, RelativeLayout searchHistoryRl,
      TextView searchHistoryTitleTv, RelativeLayout searchRl,
      RelativeLayout toolbarRl, TextView tvCancelSearchDevice) {
    this.rootView = rootView;
    this.channelRv = channelRv;
    this.clearSearchHistoryTv = clearSearchHistoryTv;
    this.ivClearMainSearchDeviceContent = ivClearMainSearchDeviceContent;
    this.ivSwitch = ivSwitch;
    this.llRv = llRv;
    this.llSearchDeviceTitle = llSearchDeviceTitle;
    this.llTitleSearch = llTitleSearch;
    this.searchEt = searchEt;
    this.searchHistoryLv = searchHistoryLv;
    this.searchHistoryRl = searchHistoryRl;
    this.searchHistoryTitleTv = searchHistoryTitleTv;
    this.searchRl = searchRl;
    this.toolbarRl = toolbarRl;
    this.tvCancelSearchDevice = tvCancelSearchDevice;
  }

  /**
   * Gives back the same RelativeLayout that bind received.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the layout's root parameters stay unresolved until a
   * caller adds the view somewhere.
   */
  public static ActivityDeviceSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDeviceSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters here. Passing false keeps the return
    // value as the layout's own root so it can be bound.
    View root = inflater.inflate(R.layout.activity_device_search, parent, false);
    // Attaching happens after inflation and before binding. A null parent combined with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on any view tree built from this layout. Lookups are checked one by one, and a
   * null result leaves the block through the label with id set to the failing view's id.
   */
  public static ActivityDeviceSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.channel_rv;
      // The cast assumes the id names a RecyclerView in the layout. Any other class throws
      // ClassCastException rather than reporting a missing view.
      RecyclerView channelRv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (channelRv == null) {
        break missingId;
      }

      id = R.id.clear_search_history_tv;
      TextView clearSearchHistoryTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (clearSearchHistoryTv == null) {
        break missingId;
      }

      id = R.id.iv_clear_main_search_device_content;
      ImageView ivClearMainSearchDeviceContent = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClearMainSearchDeviceContent == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.ll_search_device_title;
      LinearLayout llSearchDeviceTitle = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSearchDeviceTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      LinearLayout llTitleSearch = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTitleSearch == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_history_lv;
      ListView searchHistoryLv = (ListView) ViewFinder.findChildViewById(id, rootView);
      if (searchHistoryLv == null) {
        break missingId;
      }

      id = R.id.search_history_rl;
      RelativeLayout searchHistoryRl = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (searchHistoryRl == null) {
        break missingId;
      }

      id = R.id.search_history_title_tv;
      TextView searchHistoryTitleTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (searchHistoryTitleTv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.toolbar_rl;
      RelativeLayout toolbarRl = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolbarRl == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search_device;
      TextView tvCancelSearchDevice = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancelSearchDevice == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. The root cast throws ClassCastException if
      // the tree's top is not a RelativeLayout.
      return new ActivityDeviceSearchBinding((RelativeLayout) rootView, channelRv,
          clearSearchHistoryTv, ivClearMainSearchDeviceContent, ivSwitch, llRv, llSearchDeviceTitle,
          llTitleSearch, searchEt, searchHistoryLv, searchHistoryRl, searchHistoryTitleTv,
          searchRl, toolbarRl, tvCancelSearchDevice);
    }
    // Converts the id that broke the block into its full resource name. The exception message then
    // names that view, for example an entry ending in id/search_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

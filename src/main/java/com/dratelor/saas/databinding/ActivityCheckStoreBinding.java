/*
 * Binds the store-check layout, R.layout.activity_check_store, which holds a search bar, a
 * refreshable list, a title bar and location text, to typed view references. Both inflate
 * overloads build the tree from that layout and pass the root to bind. bind looks up each required
 * id in a fixed order. Only when all of them return a view does it call the private constructor.
 * Otherwise it stops at the first null and throws with that id's resource name, so a layout that
 * lacks any of these ids cannot produce a binding.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * A binding object holds no state beyond these final view references, and each one was found under
 * the same root returned by getRoot.
 */
public final class ActivityCheckStoreBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClearMainSearchStoreContent;

  @NonNull
  public final LinearLayout llSearchStoreTitle;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final RecyclerView recycleCheckStore;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final SwipeRefreshLayout swipeCheckStore;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCancelSearchStore;

  @NonNull
  public final TextView tvCheckStoreCurrentAddress;

  @NonNull
  public final TextView tvCheckStoreLocation;

  /**
   * Reachable only from bind; it stores the checked references and the root cast to LinearLayout,
   * and does no validation of its own.
   */
  private ActivityCheckStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClearMainSearchStoreContent, @NonNull LinearLayout llSearchStoreTitle,
      @NonNull LinearLayout llTitleSearch, @NonNull RecyclerView recycleCheckStore,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchRl,
      @NonNull SwipeRefreshLayout swipeCheckStore, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCancelSearchStore, @NonNull TextView tvCheckStoreCurrentAddress,
      @NonNull TextView tvCheckStoreLocation) {
    this.rootView = rootView;
    this.ivClearMainSearchStoreContent = ivClearMainSearchStoreContent;
    this.llSearchStoreTitle = llSearchStoreTitle;
    this.llTitleSearch = llTitleSearch;
    this.recycleCheckStore = recycleCheckStore;
    this.searchEt = searchEt;
    this.searchRl = searchRl;
    this.swipeCheckStore = swipeCheckStore;
    this.titleBar = titleBar;
    this.tvCancelSearchStore = tvCancelSearchStore;
    this.tvCheckStoreCurrentAddress = tvCheckStoreCurrentAddress;
    this.tvCheckStoreLocation = tvCheckStoreLocation;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; a provided parent only supplies layout params at
    // this step.
    View root = inflater.inflate(R.layout.activity_check_store, parent, false);
    // When true, the root is added as the parent's last child, and a null parent makes addView
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckStoreBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block knows which view was
    // absent.
    int id;
    missingId: {
      // First of the lookups; a null here reports iv_clear_main_search_store_content even if later
      // views are also missing.
      id = R.id.iv_clear_main_search_store_content;
      ImageView ivClearMainSearchStoreContent =
          (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClearMainSearchStoreContent == null) {
        break missingId;
      }

      id = R.id.ll_search_store_title;
      LinearLayout llSearchStoreTitle = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSearchStoreTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      LinearLayout llTitleSearch = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTitleSearch == null) {
        break missingId;
      }

      id = R.id.recycle_check_store;
      RecyclerView recycleCheckStore = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleCheckStore == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The view under search_et must be an EditText, or this cast throws ClassCastException
      // before the null check.
      EditText searchEt = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.swipe_check_store;
      SwipeRefreshLayout swipeCheckStore =
          (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeCheckStore == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search_store;
      TextView tvCancelSearchStore = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancelSearchStore == null) {
        break missingId;
      }

      id = R.id.tv_check_store_current_address;
      TextView tvCheckStoreCurrentAddress = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tv_check_store_location;
      TextView tvCheckStoreLocation = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckStoreLocation == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; casting the root to LinearLayout can
      // still throw if the layout's top view is another type.
      return new ActivityCheckStoreBinding((LinearLayout) rootView, ivClearMainSearchStoreContent,
          llSearchStoreTitle, llTitleSearch, recycleCheckStore, searchEt, searchRl, swipeCheckStore,
          titleBar, tvCancelSearchStore, tvCheckStoreCurrentAddress, tvCheckStoreLocation);
    }
    // For example, if search_rl is missing, the lookups up to search_et succeed, id is
    // R.id.search_rl, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

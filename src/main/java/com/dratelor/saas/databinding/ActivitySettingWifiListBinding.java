/*
 * Ties the activity_setting_wifi_list layout to code: a SmartRefreshLayout, its ClassicsHeader, a
 * RecyclerView and a title bar under a LinearLayout root. inflate builds the tree from the layout
 * resource and passes it to bind, which can also wrap an existing root. bind resolves the four
 * views in a fixed order and only builds the binding when all are found. The refresh header and
 * layout come from the SmartRefreshLayout library.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;


public final class ActivitySettingWifiListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up on its own, apart from smartRefresh, so the header needs its own id in the layout.
   */
  @NonNull
  public final ClassicsHeader clhSrlRefreshView;

  @NonNull
  public final RecyclerView recycleWifilist;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivitySettingWifiListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader clhSrlRefreshView, @NonNull RecyclerView recycleWifilist,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.clhSrlRefreshView = clhSrlRefreshView;
    this.recycleWifilist = recycleWifilist;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout's own root comes back; parent is used only for
    // layout params, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_setting_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingWifiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Trace: if clh_srl_refresh_view and recycle_wifilist are found but smart_refresh is not, the
    // block exits with id = R.id.smart_refresh and title_bar is never searched.
    missingId: {
      id = R.id.clh_srl_refresh_view;
      ClassicsHeader clhSrlRefreshView = (ClassicsHeader) ViewFinder.findChildViewById(id, rootView);
      if (clhSrlRefreshView == null) {
        break missingId;
      }

      id = R.id.recycle_wifilist;
      RecyclerView recycleWifilist = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleWifilist == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The cast requires a SmartRefreshLayout or subclass under this id; any other type throws
      // ClassCastException instead of a missing-view error.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySettingWifiListBinding((LinearLayout) rootView, clhSrlRefreshView,
          recycleWifilist, smartRefresh, titleBar);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

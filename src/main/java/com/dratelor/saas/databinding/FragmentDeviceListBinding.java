/*
 * Binds the fragment_device_list layout: a LinearLayout root with a ClassicsHeader, a
 * RecyclerView, a SmartRefreshLayout and a count TextView. Both inflate overloads end in bind.
 * bind searches the root for four ids in a fixed order and stops at the first one it cannot find.
 * If all four are found, it stores them with the cast root in the final fields of a new instance.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;


public final class FragmentDeviceListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader clhSrlRefreshView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout swipeDeviceList;

  @NonNull
  public final TextView tvDeviceCount;

  private FragmentDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader clhSrlRefreshView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout swipeDeviceList, @NonNull TextView tvDeviceCount) {
    this.rootView = rootView;
    this.clhSrlRefreshView = clhSrlRefreshView;
    this.rvList = rvList;
    this.swipeDeviceList = swipeDeviceList;
    this.tvDeviceCount = tvDeviceCount;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, while attachToRoot false keeps the
    // return value as that root for bind.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so when a break leaves the block, id names
    // exactly the view that failed. For example, if rv_list is absent, the header lookup has
    // already passed, id equals R.id.rv_list, and swipe_device_list and tv_device_count are never
    // searched.
    missingId: {
      id = R.id.clh_srl_refresh_view;
      ClassicsHeader clhSrlRefreshView = (ClassicsHeader) ViewFinder.findChildViewById(id, rootView);
      if (clhSrlRefreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_device_list;
      SmartRefreshLayout swipeDeviceList = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceCount == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException even after all four children are found.
      return new FragmentDeviceListBinding((LinearLayout) rootView, clhSrlRefreshView, rvList,
          swipeDeviceList, tvDeviceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_check_store_detail layout: a RelativeLayout root holding one
 * RecyclerView under the id recycle_check_store_detail. The same id is also looked up by
 * FragmentCheckRecordCategoryDetailBinding, but each class binds its own layout resource. Control
 * runs from inflate to bind to the private constructor, and bind throws rather than return a
 * partly bound instance.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentCheckStoreDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleCheckStoreDetail;

  private FragmentCheckStoreDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleCheckStoreDetail) {
    this.rootView = rootView;
    this.recycleCheckStoreDetail = recycleCheckStoreDetail;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckStoreDetailBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first missing view.
    int id;
    missingId: {
      id = R.id.recycle_check_store_detail;
      RecyclerView recycleCheckStoreDetail = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleCheckStoreDetail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind accepts only a View that is itself a
      // RelativeLayout. Any other root type throws ClassCastException, not the missing-view
      // exception.
      return new FragmentCheckStoreDetailBinding((RelativeLayout) rootView,
          recycleCheckStoreDetail);
    }
    // getResourceName gives the full package:type/entry form of the id, and that string becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_check_record_category_detail layout: a
 * RelativeLayout root and the RecyclerView registered under recycle_check_store_detail. Both
 * inflate overloads end in bind. The constructor is private and bind is its only caller, so every
 * instance holds a found, cast RecyclerView. getRoot and getRootLayout return the same root
 * object, typed as View and as RelativeLayout.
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


public final class FragmentCheckRecordCategoryDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleCheckStoreDetail;

  private FragmentCheckRecordCategoryDetailBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCheckRecordCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckRecordCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that the returned View is the layout's own root rather than the
    // parent, and bind relies on that.
    View root = inflater.inflate(R.layout.fragment_check_record_category_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckRecordCategoryDetailBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first missing view.
    int id;
    missingId: {
      id = R.id.recycle_check_store_detail;
      RecyclerView recycleCheckStoreDetail = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleCheckStoreDetail == null) {
        break missingId;
      }

      return new FragmentCheckRecordCategoryDetailBinding((RelativeLayout) rootView,
          recycleCheckStoreDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

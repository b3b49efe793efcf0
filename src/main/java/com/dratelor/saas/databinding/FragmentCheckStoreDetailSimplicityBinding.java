/*
 * Binds the fragment_check_store_detail_simplicity layout: a RelativeLayout root and the
 * RecyclerView under recycle_check_store_detail_simplicity. Callers either inflate a fresh copy
 * through one of the two inflate overloads or hand an already inflated root to bind. Both paths
 * end in the same lookup and cast, so the two public fields are set exactly once and never change.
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


public final class FragmentCheckStoreDetailSimplicityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleCheckStoreDetailSimplicity;

  private FragmentCheckStoreDetailSimplicityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleCheckStoreDetailSimplicity) {
    this.rootView = rootView;
    this.recycleCheckStoreDetailSimplicity = recycleCheckStoreDetailSimplicity;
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
  public static FragmentCheckStoreDetailSimplicityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckStoreDetailSimplicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root and not the
    // parent. Only that root can be cast to RelativeLayout in bind.
    View root = inflater.inflate(R.layout.fragment_check_store_detail_simplicity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent. The
      // one-argument inflate passes false and null, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckStoreDetailSimplicityBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first missing view.
    int id;
    missingId: {
      id = R.id.recycle_check_store_detail_simplicity;
      RecyclerView recycleCheckStoreDetailSimplicity = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleCheckStoreDetailSimplicity == null) {
        break missingId;
      }

      return new FragmentCheckStoreDetailSimplicityBinding((RelativeLayout) rootView,
          recycleCheckStoreDetailSimplicity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the plus-button list item: a FrameLayout root that also serves as lytPager, and a required
 * ImageView under iv_plus. inflate creates R.layout.list_item_glass_plus and then bind resolves
 * the child.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ListItemGlassPlusBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final FrameLayout lytPager;

  private ListItemGlassPlusBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlus,
      @NonNull FrameLayout lytPager) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.lytPager = lytPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGlassPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGlassPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; with attachToParent true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_glass_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGlassPlusBinding bind(@NonNull View rootView) {
    // The child is looked up before the root is cast, so a missing iv_plus is reported even when
    // the root has the wrong type.
    int id = R.id.iv_plus;
    ImageView ivPlus = (ImageView) ViewFinder.findChildViewById(id, rootView);
    if (ivPlus == null) {
      String missingView = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }

    // lytPager and rootView end up as the same FrameLayout; a root of any other type throws
    // ClassCastException here.
    FrameLayout lytPager = (FrameLayout) rootView;
    return new ListItemGlassPlusBinding((FrameLayout) rootView, ivPlus, lytPager);
  }
}

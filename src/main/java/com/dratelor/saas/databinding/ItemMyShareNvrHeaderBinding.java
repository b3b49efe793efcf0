/*
 * Wraps the item_my_share_nvr_header layout, a RelativeLayout holding an ImageView and a TextView,
 * in an object with typed fields. inflate produces the root and hands it to bind, which checks
 * both children by id before the private constructor runs.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemMyShareNvrHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMyShareNvrType;

  @NonNull
  public final TextView tvMyShareNvrName;

  private ItemMyShareNvrHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMyShareNvrType, @NonNull TextView tvMyShareNvrName) {
    this.rootView = rootView;
    this.ivMyShareNvrType = ivMyShareNvrType;
    this.tvMyShareNvrName = tvMyShareNvrName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShareNvrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShareNvrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so bind always
    // receives the inflated root itself and not parent.
    View root = inflater.inflate(R.layout.item_my_share_nvr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShareNvrHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // With two lookups there are three outcomes: both found gives a binding, a missing
    // iv_my_share_nvr_type reports that id, and a missing tv_my_share_nvr_name alone reports the
    // second id.
    missingId: {
      id = R.id.iv_my_share_nvr_type;
      ImageView ivMyShareNvrType = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMyShareNvrType == null) {
        break missingId;
      }

      id = R.id.tv_my_share_nvr_name;
      TextView tvMyShareNvrName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMyShareNvrName == null) {
        break missingId;
      }

      return new ItemMyShareNvrHeaderBinding((RelativeLayout) rootView, ivMyShareNvrType,
          tvMyShareNvrName);
    }
    // Only reached after a break; the NullPointerException carries the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

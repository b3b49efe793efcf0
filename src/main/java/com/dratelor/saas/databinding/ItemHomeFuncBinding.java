/*
 * Wraps the item_home_func layout, a LinearLayout root with an ImageView and a TextView. inflate
 * produces the root and bind resolves both children, so a caller gets a binding only when the
 * layout contains both ids.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemHomeFuncBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFuncIcon;

  @NonNull
  public final TextView tvFuncName;

  private ItemHomeFuncBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFuncIcon,
      @NonNull TextView tvFuncName) {
    this.rootView = rootView;
    this.ivFuncIcon = ivFuncIcon;
    this.tvFuncName = tvFuncName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_home_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFuncBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // The icon is checked before the name, so if both are missing the message names iv_func_icon.
    missingId: {
      id = R.id.iv_func_icon;
      ImageView ivFuncIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFuncIcon == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      TextView tvFuncName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFuncName == null) {
        break missingId;
      }

      return new ItemHomeFuncBinding((LinearLayout) rootView, ivFuncIcon, tvFuncName);
    }
    // getResourceName gives the package, type and entry, so the message identifies the id by name
    // and not only by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_draggable_view layout, a LinearLayout root with two image views and a scene-name
 * text view. bind finds iv, then ivHead, then tvSceneName by id and constructs the binding only
 * when all three exist. The inflate overloads just produce the root and pass it to bind.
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
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemDraggableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvSceneName;

  private ItemDraggableViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivHead, @NonNull TextView tvSceneName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHead = ivHead;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraggableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraggableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_draggable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraggableViewBinding bind(@NonNull View rootView) {
    // The id of the lookup under way; the error below reads it after a break, so the first absent
    // child of the three is the one reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSceneName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the stored root is
      // what getRoot returns.
      return new ItemDraggableViewBinding((LinearLayout) rootView, iv, ivHead, tvSceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

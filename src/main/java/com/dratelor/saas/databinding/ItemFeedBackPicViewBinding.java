/*
 * Binds the item_feed_back_pic_view layout, a LinearLayout root with two image views, to typed
 * fields. inflate creates the root and delegates to bind. bind requires both children and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemFeedBackPicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeedBackClose;

  @NonNull
  public final ImageView ivFeedBackPic;

  private ItemFeedBackPicViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFeedBackClose, @NonNull ImageView ivFeedBackPic) {
    this.rootView = rootView;
    this.ivFeedBackClose = ivFeedBackClose;
    this.ivFeedBackPic = ivFeedBackPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and the caller must add it to a container for
    // it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_back_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackPicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close image is checked first, so when both are missing the message names
      // iv_feed_back_close.
      id = R.id.iv_feed_back_close;
      ImageView ivFeedBackClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFeedBackClose == null) {
        break missingId;
      }

      id = R.id.iv_feed_back_pic;
      ImageView ivFeedBackPic = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFeedBackPic == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemFeedBackPicViewBinding((LinearLayout) rootView, ivFeedBackClose,
          ivFeedBackPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

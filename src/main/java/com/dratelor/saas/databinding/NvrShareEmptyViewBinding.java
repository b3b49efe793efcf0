/*
 * Wraps the nvr_share_empty_view layout, a LinearLayout holding an image and a text, in a holder
 * that exposes both. inflate creates the tree and delegates to bind, which requires both children
 * and fails with a NullPointerException naming the first one missing.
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


public final class NvrShareEmptyViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  private NvrShareEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyView,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.ivEmptyView = ivEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvrShareEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvrShareEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters; a true attachToParent adds the
    // view afterwards and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.nvr_share_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvrShareEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // iv_empty_view is checked before tv_empty_view, and id always records the most recent lookup
    // so the message points to the right one.
    missingId: {
      id = R.id.iv_empty_view;
      ImageView ivEmptyView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Binding completes only if both lookups succeeded and the root can be cast to LinearLayout.
      return new NvrShareEmptyViewBinding((LinearLayout) rootView, ivEmptyView, tvEmptyView);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

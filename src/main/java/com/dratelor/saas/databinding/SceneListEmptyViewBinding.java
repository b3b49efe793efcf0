/*
 * Binds the scene_list_empty_view layout, a LinearLayout root holding an image and a text view,
 * into final fields. Both inflate overloads funnel into bind, which fetches the two children by id
 * and fails fast with a NullPointerException naming the first one it cannot find.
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


public final class SceneListEmptyViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  private SceneListEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyView,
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
  public static SceneListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout parameters; the view is added by hand
    // just below when attachToParent is true.
    View root = inflater.inflate(R.layout.scene_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneListEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The image is looked up before the text, so when both are absent the error names
    // iv_empty_view.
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

      // The root is cast without a check, so bind must be given the root of this layout or another
      // LinearLayout that holds both ids.
      return new SceneListEmptyViewBinding((LinearLayout) rootView, ivEmptyView, tvEmptyView);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package-qualified
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

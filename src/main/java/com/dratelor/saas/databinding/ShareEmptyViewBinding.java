/*
 * Holds the share_empty_view layout, whose root is a RelativeLayout with one required image child.
 * inflate builds the tree and passes it to bind, which resolves the image by id. bind then returns
 * the holder or throws a NullPointerException that names the missing resource.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ShareEmptyViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareEmpty;

  private ShareEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareEmpty) {
    this.rootView = rootView;
    this.ivShareEmpty = ivShareEmpty;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching so the root gets its layout parameters, then
    // added by hand only on request.
    View root = inflater.inflate(R.layout.share_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Only one child is checked, so a failure here can report iv_share_empty alone.
    missingId: {
      id = R.id.iv_share_empty;
      ImageView ivShareEmpty = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivShareEmpty == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted empty views, this root is cast to RelativeLayout, so the
      // layout's root type must match for bind to succeed.
      return new ShareEmptyViewBinding((RelativeLayout) rootView, ivShareEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

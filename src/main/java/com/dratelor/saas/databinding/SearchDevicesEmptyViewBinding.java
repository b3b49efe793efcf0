/*
 * Holds the search_devices_empty_view layout: a LinearLayout root with one required image child.
 * inflate creates the tree and hands it to bind, which finds the image by id. bind then either
 * returns the holder or throws a NullPointerException carrying that id's resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class SearchDevicesEmptyViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareEmpty;

  private SearchDevicesEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareEmpty) {
    this.rootView = rootView;
    this.ivShareEmpty = ivShareEmpty;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDevicesEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDevicesEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters on the
    // root while leaving the add to the explicit addView call.
    View root = inflater.inflate(R.layout.search_devices_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDevicesEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With a single child, the block can be left only through the image lookup, so any error
    // message here names iv_share_empty.
    missingId: {
      id = R.id.iv_share_empty;
      ImageView ivShareEmpty = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivShareEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the image is stored unchanged as
      // found.
      return new SearchDevicesEmptyViewBinding((LinearLayout) rootView, ivShareEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

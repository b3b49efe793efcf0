/*
 * Wraps the scene_channel_empty_view layout in a holder that exposes its root LinearLayout and
 * three child views as final fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already built view tree to bind. Both paths end in bind, which
 * looks up each child by id in a fixed order and builds the holder only when all three are found.
 * A missing child stops the lookup and raises a NullPointerException that names that child's
 * resource.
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


public final class SceneChannelEmptyViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareEmpty;

  @NonNull
  public final LinearLayout llMainSceneAddDevice;

  @NonNull
  public final LinearLayout llMainSceneAddNewDevice;

  private SceneChannelEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareEmpty, @NonNull LinearLayout llMainSceneAddDevice,
      @NonNull LinearLayout llMainSceneAddNewDevice) {
    this.rootView = rootView;
    this.ivShareEmpty = ivShareEmpty;
    this.llMainSceneAddDevice = llMainSceneAddDevice;
    this.llMainSceneAddNewDevice = llMainSceneAddNewDevice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneChannelEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneChannelEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout parameters
    // from it without adding the view. Attaching is left to the next step, so a single attach
    // happens at most, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.scene_channel_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneChannelEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in declaration order, so only the first absent child is reported. If
    // iv_share_empty is found but ll_main_scene_add_device is not, id still holds the second id
    // when the block is left, and the third child is never checked.
    missingId: {
      id = R.id.iv_share_empty;
      ImageView ivShareEmpty = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivShareEmpty == null) {
        break missingId;
      }

      id = R.id.ll_main_scene_add_device;
      LinearLayout llMainSceneAddDevice = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMainSceneAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_main_scene_add_new_device;
      LinearLayout llMainSceneAddNewDevice = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMainSceneAddNewDevice == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast needs the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new SceneChannelEmptyViewBinding((LinearLayout) rootView, ivShareEmpty,
          llMainSceneAddDevice, llMainSceneAddNewDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

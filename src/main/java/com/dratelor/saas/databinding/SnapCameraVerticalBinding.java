/*
 * Binds the snap_camera_vertical layout, a LinearLayout root with an image and two LinearLayout
 * children, into final fields. Inflation and binding of an existing tree both route through bind,
 * which resolves the children by id in sequence. bind creates the holder once all three are found.
 * The first missing child aborts with a NullPointerException that names its resource.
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


public final class SnapCameraVerticalBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSnapshotRemote;

  @NonNull
  public final LinearLayout llPhotoLookV;

  @NonNull
  public final LinearLayout llPhotoShareV;

  private SnapCameraVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSnapshotRemote, @NonNull LinearLayout llPhotoLookV,
      @NonNull LinearLayout llPhotoShareV) {
    this.rootView = rootView;
    this.ivSnapshotRemote = ivSnapshotRemote;
    this.llPhotoLookV = llPhotoLookV;
    this.llPhotoShareV = llPhotoShareV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapCameraVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapCameraVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout parameters;
    // attachment is handled just below only on request.
    View root = inflater.inflate(R.layout.snap_camera_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapCameraVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The order is iv_snapshot_remote, ll_photo_look_v, ll_photo_share_v. If only ll_photo_share_v
    // is absent, the first two lookups succeed and the block exits with id set to the third.
    missingId: {
      id = R.id.iv_snapshot_remote;
      ImageView ivSnapshotRemote = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSnapshotRemote == null) {
        break missingId;
      }

      id = R.id.ll_photo_look_v;
      LinearLayout llPhotoLookV = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llPhotoLookV == null) {
        break missingId;
      }

      id = R.id.ll_photo_share_v;
      LinearLayout llPhotoShareV = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llPhotoShareV == null) {
        break missingId;
      }

      // Construction happens only after every lookup succeeds, and the unchecked cast requires a
      // LinearLayout root.
      return new SnapCameraVerticalBinding((LinearLayout) rootView, ivSnapshotRemote, llPhotoLookV,
          llPhotoShareV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the snap_camera_hrizontal layout, a LinearLayout root with an image and two LinearLayout
 * children, into final fields. Both inflate overloads end in bind, which looks up the three
 * children by id one after another. bind builds the holder once all are present. A lookup that
 * comes back null ends the sequence with a NullPointerException naming that child's resource.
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


public final class SnapCameraHrizontalBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSnapshotRemoteHr;

  @NonNull
  public final LinearLayout llPhotoLookHr;

  @NonNull
  public final LinearLayout llPhotoShareHr;

  private SnapCameraHrizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSnapshotRemoteHr, @NonNull LinearLayout llPhotoLookHr,
      @NonNull LinearLayout llPhotoShareHr) {
    this.rootView = rootView;
    this.ivSnapshotRemoteHr = ivSnapshotRemoteHr;
    this.llPhotoLookHr = llPhotoLookHr;
    this.llPhotoShareHr = llPhotoShareHr;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapCameraHrizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapCameraHrizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; the explicit addView below
    // performs the attachment when attachToParent is set.
    View root = inflater.inflate(R.layout.snap_camera_hrizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapCameraHrizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run image first, then ll_photo_look_hr, then ll_photo_share_hr. For example, with the
    // image present and both layouts missing, the block is left at ll_photo_look_hr, and that is
    // the id reported.
    missingId: {
      id = R.id.iv_snapshot_remote_hr;
      ImageView ivSnapshotRemoteHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSnapshotRemoteHr == null) {
        break missingId;
      }

      id = R.id.ll_photo_look_hr;
      LinearLayout llPhotoLookHr = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llPhotoLookHr == null) {
        break missingId;
      }

      id = R.id.ll_photo_share_hr;
      LinearLayout llPhotoShareHr = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llPhotoShareHr == null) {
        break missingId;
      }

      // All three children were found by this point; the root is cast to LinearLayout, so a
      // different root type raises ClassCastException.
      return new SnapCameraHrizontalBinding((LinearLayout) rootView, ivSnapshotRemoteHr,
          llPhotoLookHr, llPhotoShareHr);
    }
    // The id still set from the failed step is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

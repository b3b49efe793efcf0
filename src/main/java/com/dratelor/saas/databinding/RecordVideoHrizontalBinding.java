/*
 * Binds the record_video_hrizontal layout, exposing the image view and two LinearLayout rows under
 * its LinearLayout root as ivRecordVideoRemoteHr, llRecordVideoLookHr and llRecordVideoShareHr.
 * Creation goes through inflate, then bind. bind finds the three ids in order and stops at the
 * first absent one, throwing with its resource name. It parallels RecordVideoVerticalBinding,
 * which binds a separate layout with its own ids.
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


public final class RecordVideoHrizontalBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecordVideoRemoteHr;

  @NonNull
  public final LinearLayout llRecordVideoLookHr;

  @NonNull
  public final LinearLayout llRecordVideoShareHr;

  private RecordVideoHrizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecordVideoRemoteHr, @NonNull LinearLayout llRecordVideoLookHr,
      @NonNull LinearLayout llRecordVideoShareHr) {
    this.rootView = rootView;
    this.ivRecordVideoRemoteHr = ivRecordVideoRemoteHr;
    this.llRecordVideoLookHr = llRecordVideoLookHr;
    this.llRecordVideoShareHr = llRecordVideoShareHr;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVideoHrizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVideoHrizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's layout params; bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.record_video_hrizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVideoHrizontalBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves the block with id set to that view's id. If
    // iv_record_video_remote_hr is found but ll_record_video_look_hr is missing, the share row is
    // never looked up and the message names ll_record_video_look_hr.
    missingId: {
      id = R.id.iv_record_video_remote_hr;
      ImageView ivRecordVideoRemoteHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoRemoteHr == null) {
        break missingId;
      }

      id = R.id.ll_record_video_look_hr;
      LinearLayout llRecordVideoLookHr = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llRecordVideoLookHr == null) {
        break missingId;
      }

      id = R.id.ll_record_video_share_hr;
      LinearLayout llRecordVideoShareHr = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llRecordVideoShareHr == null) {
        break missingId;
      }

      return new RecordVideoHrizontalBinding((LinearLayout) rootView, ivRecordVideoRemoteHr,
          llRecordVideoLookHr, llRecordVideoShareHr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

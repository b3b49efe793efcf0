/*
 * Binds the record_video_vertical layout, exposing its image view and two LinearLayout rows as
 * ivRecordVideoRemote, llRecordVideoLookV and llRecordVideoShareV. The inflate overloads create
 * the view, optionally add it to a parent, and hand it to bind. bind requires all three ids to be
 * present and the root to be a LinearLayout.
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


public final class RecordVideoVerticalBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecordVideoRemote;

  @NonNull
  public final LinearLayout llRecordVideoLookV;

  @NonNull
  public final LinearLayout llRecordVideoShareV;

  private RecordVideoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecordVideoRemote, @NonNull LinearLayout llRecordVideoLookV,
      @NonNull LinearLayout llRecordVideoShareV) {
    this.rootView = rootView;
    this.ivRecordVideoRemote = ivRecordVideoRemote;
    this.llRecordVideoLookV = llRecordVideoLookV;
    this.llRecordVideoShareV = llRecordVideoShareV;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because addView below does the
    // attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.record_video_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVideoVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block, leaving id on the view that failed so the throw
    // below can name it.
    missingId: {
      id = R.id.iv_record_video_remote;
      ImageView ivRecordVideoRemote = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoRemote == null) {
        break missingId;
      }

      id = R.id.ll_record_video_look_v;
      LinearLayout llRecordVideoLookV = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llRecordVideoLookV == null) {
        break missingId;
      }

      id = R.id.ll_record_video_share_v;
      LinearLayout llRecordVideoShareV = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llRecordVideoShareV == null) {
        break missingId;
      }

      return new RecordVideoVerticalBinding((LinearLayout) rootView, ivRecordVideoRemote,
          llRecordVideoLookV, llRecordVideoShareV);
    }
    // getResourceName resolves the id to its qualified name through the root's Resources for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

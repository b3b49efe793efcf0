/*
 * Gives typed access to the three required children of the item_video_check_play layout: two
 * RoundedImageView instances and one TextView under a LinearLayout root. inflate builds the view
 * tree and hands its root to bind. bind looks up each child by id and constructs the binding only
 * when all three are present; otherwise it throws an exception naming the first id it could not
 * find.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.RoundedImageView;

import views.ViewFinder;


public final class ItemVideoCheckPlayBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivItemVideo;

  @NonNull
  public final RoundedImageView ivItemVideoCheck;

  @NonNull
  public final TextView tvItemVideoCheck;

  private ItemVideoCheckPlayBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivItemVideo, @NonNull RoundedImageView ivItemVideoCheck,
      @NonNull TextView tvItemVideoCheck) {
    this.rootView = rootView;
    this.ivItemVideo = ivItemVideo;
    this.ivItemVideoCheck = ivItemVideoCheck;
    this.tvItemVideoCheck = tvItemVideoCheck;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCheckPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCheckPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is deferred to the addView call below, the root is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_check_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCheckPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_video;
      // A view found under iv_item_video that is not a RoundedImageView fails this cast with
      // ClassCastException. A null result passes through the cast and is caught by the check that
      // follows.
      RoundedImageView ivItemVideo = (RoundedImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemVideo == null) {
        break missingId;
      }

      id = R.id.iv_item_video_check;
      RoundedImageView ivItemVideoCheck = (RoundedImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemVideoCheck == null) {
        break missingId;
      }

      // This lookup runs only after both image views were found, so a missing tv_item_video_check
      // is reported only in that case.
      id = R.id.tv_item_video_check;
      TextView tvItemVideoCheck = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemVideoCheck == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind rejects a root of any other type even
      // when all children exist.
      return new ItemVideoCheckPlayBinding((LinearLayout) rootView, ivItemVideo, ivItemVideoCheck,
          tvItemVideoCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

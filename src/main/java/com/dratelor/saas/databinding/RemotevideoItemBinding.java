/*
 * Binds remotevideo_item, a RelativeLayout root with two text views and a download image, into an
 * object with typed fields. The three-argument inflate passes parent so layout params fit the
 * container, while attaching stays optional. bind then checks the three children and throws a
 * NullPointerException that names the first one missing.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class RemotevideoItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView videodate;

  @NonNull
  public final TextView videodisk;

  @NonNull
  public final ImageView videodownload;

  private RemotevideoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView videodate,
      @NonNull TextView videodisk, @NonNull ImageView videodownload) {
    this.rootView = rootView;
    this.videodate = videodate;
    this.videodisk = videodisk;
    this.videodownload = videodownload;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemotevideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemotevideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the view is added once below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.remotevideo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemotevideoItemBinding bind(@NonNull View rootView) {
    // After a break, id names the failed check. For example, if videodate and videodisk are found
    // but videodownload is not, the message names videodownload.
    int id;
    missingId: {
      id = R.id.videodate;
      TextView videodate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (videodate == null) {
        break missingId;
      }

      id = R.id.videodisk;
      TextView videodisk = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (videodisk == null) {
        break missingId;
      }

      id = R.id.videodownload;
      ImageView videodownload = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (videodownload == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to RelativeLayout here.
      return new RemotevideoItemBinding((RelativeLayout) rootView, videodate, videodisk,
          videodownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the remote_recording_layout layout, a LinearLayout root that holds a recording image and
 * its text, into an object with typed fields. The inflate overloads inflate the layout and pass
 * the result to bind. bind looks up both children by id and throws a NullPointerException that
 * names the first one it cannot find.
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


public final class RemoteRecordingLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recordingImg;

  @NonNull
  public final TextView recordingTextview;

  private RemoteRecordingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recordingImg, @NonNull TextView recordingTextview) {
    this.rootView = rootView;
    this.recordingImg = recordingImg;
    this.recordingTextview = recordingTextview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteRecordingLayoutBinding bind(@NonNull View rootView) {
    // After a break, id still holds R.id.recording_img if the image was absent, or
    // R.id.recording_textview if only the text was.
    int id;
    missingId: {
      id = R.id.recording_img;
      ImageView recordingImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (recordingImg == null) {
        break missingId;
      }

      id = R.id.recording_textview;
      TextView recordingTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (recordingTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new RemoteRecordingLayoutBinding((LinearLayout) rootView, recordingImg,
          recordingTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

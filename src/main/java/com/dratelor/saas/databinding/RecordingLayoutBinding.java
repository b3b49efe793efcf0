/*
 * Binds the recording_layout layout, a LinearLayout root with an image view and a text view
 * exposed as recordingImg and recordingTextview. The inflate overloads create the view and
 * delegate to bind. bind finds recording_img then recording_textview and throws with the resource
 * name of the first missing one.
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


public final class RecordingLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recordingImg;

  @NonNull
  public final TextView recordingTextview;

  private RecordingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView recordingImg,
      @NonNull TextView recordingTextview) {
    this.rootView = rootView;
    this.recordingImg = recordingImg;
    this.recordingTextview = recordingTextview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; addView does the attaching when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingLayoutBinding bind(@NonNull View rootView) {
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

      // Both lookups succeeded; the root cast throws ClassCastException if the layout root is not
      // a LinearLayout.
      return new RecordingLayoutBinding((LinearLayout) rootView, recordingImg, recordingTextview);
    }
    // id holds the id of whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

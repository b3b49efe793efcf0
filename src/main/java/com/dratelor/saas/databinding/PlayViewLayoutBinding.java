/*
 * Wraps the play_view_layout view tree for playback: a SurfaceView with a background view, a
 * connection view, a custom horizontal scroll view, a status text, a play container, and an
 * included recording section. inflate creates the tree and passes it to bind, which looks up each
 * required child, including the included section's root, which it wraps in its own
 * RecordingLayoutBinding. If a required child is missing, bind throws a NullPointerException
 * naming the first one not found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.ConnectView;
import com.dratelor.saas.ui.widget.MyHorizontalScrollView;

import views.ViewFinder;


public final class PlayViewLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding instead of a single view, so the recording section's children are reached
   * through this object.
   */
  @NonNull
  public final RecordingLayoutBinding alarmRecordingLayout;

  @NonNull
  public final TextView changingstreamTextview;

  @NonNull
  public final ConnectView connectview;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final MyHorizontalScrollView playScrollview;

  @NonNull
  public final SurfaceView playsurface;

  /**
   * Typed as plain View because the code relies on no subclass behaviour, so no cast is applied.
   */
  @NonNull
  public final View playsurfaceBackground;

  private PlayViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecordingLayoutBinding alarmRecordingLayout,
      @NonNull TextView changingstreamTextview, @NonNull ConnectView connectview,
      @NonNull RelativeLayout playLayout, @NonNull MyHorizontalScrollView playScrollview,
      @NonNull SurfaceView playsurface, @NonNull View playsurfaceBackground) {
    this.rootView = rootView;
    this.alarmRecordingLayout = alarmRecordingLayout;
    this.changingstreamTextview = changingstreamTextview;
    this.connectview = connectview;
    this.playLayout = playLayout;
    this.playScrollview = playScrollview;
    this.playsurface = playsurface;
    this.playsurfaceBackground = playsurfaceBackground;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent true triggers addView below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.play_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recording section is located as a plain View and only then bound, so its absence is
      // reported under alarm_recording_layout, just like any other missing child.
      id = R.id.alarm_recording_layout;
      View alarmRecordingLayout = ViewFinder.findChildViewById(id, rootView);
      if (alarmRecordingLayout == null) {
        break missingId;
      }
      // This wrapping runs before the remaining lookups, so whatever RecordingLayoutBinding.bind
      // does with its own children happens before changingstream_textview is searched for.
      RecordingLayoutBinding binding_alarmRecordingLayout = RecordingLayoutBinding.bind(alarmRecordingLayout);

      id = R.id.changingstream_textview;
      TextView changingstreamTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (changingstreamTextview == null) {
        break missingId;
      }

      id = R.id.connectview;
      ConnectView connectview = (ConnectView) ViewFinder.findChildViewById(id, rootView);
      if (connectview == null) {
        break missingId;
      }

      id = R.id.play_layout;
      RelativeLayout playLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_scrollview;
      MyHorizontalScrollView playScrollview = (MyHorizontalScrollView) ViewFinder.findChildViewById(id, rootView);
      if (playScrollview == null) {
        break missingId;
      }

      id = R.id.playsurface;
      SurfaceView playsurface = (SurfaceView) ViewFinder.findChildViewById(id, rootView);
      if (playsurface == null) {
        break missingId;
      }

      id = R.id.playsurface_background;
      // Only a null check applies here, since the result is kept as a plain View without a cast.
      View playsurfaceBackground = ViewFinder.findChildViewById(id, rootView);
      if (playsurfaceBackground == null) {
        break missingId;
      }

      // The nested binding takes the place of the raw recording view, so callers never hold the
      // raw view itself.
      return new PlayViewLayoutBinding((LinearLayout) rootView, binding_alarmRecordingLayout, changingstreamTextview,
          connectview, playLayout, playScrollview, playsurface, playsurfaceBackground);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

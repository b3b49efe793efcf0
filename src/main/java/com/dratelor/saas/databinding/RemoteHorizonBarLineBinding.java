/*
 * Holds typed references to the widgets of the remote_horizon_bar_line layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through an inflate
 * overload, which then delegates to bind, or passes an already inflated view straight to bind.
 * bind looks up eleven child views by id in a fixed order and builds the object only when every
 * one is present. Otherwise it throws a NullPointerException that names the first id it could not
 * find. All fields are final and are set once by the private constructor.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.timeline.ScaleView;

import views.ViewFinder;


public final class RemoteHorizonBarLineBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to RelativeLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton audioHbtn;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final ImageButton captureHbtn;

  @NonNull
  public final TextView currentSpeedHor;

  @NonNull
  public final Button leftHbtn;

  @NonNull
  public final TextView linkspeedHtv;

  @NonNull
  public final SeekBar playbackHseekback;

  @NonNull
  public final ImageButton recordHbtn;

  @NonNull
  public final ImageView rightHimg;

  /**
   * A project-specific timeline widget. bind casts the found view to ScaleView, so the layout must
   * declare that class for scaleview_h.
   */
  @NonNull
  public final ScaleView scaleviewH;

  @NonNull
  public final TextView titleHtextview;

  /**
   * Private, so bind is the only way to get an instance, and every instance has already passed all
   * eleven null checks.
   */
  private RemoteHorizonBarLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton audioHbtn, @NonNull LinearLayout barLayout,
      @NonNull ImageButton captureHbtn, @NonNull TextView currentSpeedHor,
      @NonNull Button leftHbtn, @NonNull TextView linkspeedHtv,
      @NonNull SeekBar playbackHseekback, @NonNull ImageButton recordHbtn,
      @NonNull ImageView rightHimg, @NonNull ScaleView scaleviewH,
      @NonNull TextView titleHtextview) {
    this.rootView = rootView;
    this.audioHbtn = audioHbtn;
    this.barLayout = barLayout;
    this.captureHbtn = captureHbtn;
    this.currentSpeedHor = currentSpeedHor;
    this.leftHbtn = leftHbtn;
    this.linkspeedHtv = linkspeedHtv;
    this.playbackHseekback = playbackHseekback;
    this.recordHbtn = recordHbtn;
    this.rightHimg = rightHimg;
    this.scaleviewH = scaleviewH;
    this.titleHtextview = titleHtextview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteHorizonBarLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteHorizonBarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the view is attached below only on request. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.remote_horizon_bar_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteHorizonBarLineBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the first absent view. For
    // example, if audio_hbtn is found but bar_layout is not, the checks stop at the second one and
    // id equals R.id.bar_layout.
    int id;
    // Labeled block: each failed lookup breaks out past the return, skips the remaining checks and
    // falls through to the throw.
    missingId: {
      id = R.id.audio_hbtn;
      // The result is cast before the null check, so a view of the wrong type fails with
      // ClassCastException instead of the missing-view message.
      ImageButton audioHbtn = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (audioHbtn == null) {
        break missingId;
      }

      id = R.id.bar_layout;
      LinearLayout barLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.capture_hbtn;
      ImageButton captureHbtn = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (captureHbtn == null) {
        break missingId;
      }

      id = R.id.current_speed_hor;
      TextView currentSpeedHor = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (currentSpeedHor == null) {
        break missingId;
      }

      id = R.id.left_hbtn;
      Button leftHbtn = (Button) ViewFinder.findChildViewById(id, rootView);
      if (leftHbtn == null) {
        break missingId;
      }

      id = R.id.linkspeed_htv;
      TextView linkspeedHtv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (linkspeedHtv == null) {
        break missingId;
      }

      id = R.id.playback_hseekback;
      SeekBar playbackHseekback = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (playbackHseekback == null) {
        break missingId;
      }

      id = R.id.record_hbtn;
      ImageButton recordHbtn = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (recordHbtn == null) {
        break missingId;
      }

      id = R.id.right_himg;
      ImageView rightHimg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (rightHimg == null) {
        break missingId;
      }

      id = R.id.scaleview_h;
      ScaleView scaleviewH = (ScaleView) ViewFinder.findChildViewById(id, rootView);
      if (scaleviewH == null) {
        break missingId;
      }

      id = R.id.title_htextview;
      TextView titleHtextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleHtextview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast here, so its type
      // is checked last.
      return new RemoteHorizonBarLineBinding((RelativeLayout) rootView, audioHbtn, barLayout,
          captureHbtn, currentSpeedHor, leftHbtn, linkspeedHtv, playbackHseekback, recordHbtn,
          rightHimg, scaleviewH, titleHtextview);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

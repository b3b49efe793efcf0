/*
 * Backs the alarm voice add layout, a FrameLayout root with eight required children: an ImageView,
 * a title bar and its RelativeLayout container, three TextViews, a WaveformView and a
 * WaveSurfaceView. Inflate passes the root to bind, which looks up each child in order under the
 * root and constructs the binding only after all eight are found. A missing child makes bind throw
 * a NullPointerException whose message carries the resource name of the first absent id, so later
 * lookups are never attempted.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.dratelor.saas.ui.widget.audiowave.WaveSurfaceView;
import com.dratelor.saas.ui.widget.audiowave.WaveformView;

import views.ViewFinder;


public final class ActivityAlarmVoiceAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView startVoiceRecording;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tvRecordAgain;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WaveformView waveFormView;

  @NonNull
  public final WaveSurfaceView waveSfv;

  private ActivityAlarmVoiceAddBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView startVoiceRecording, @NonNull MyTitleBar titleBar,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView tvRecordAgain,
      @NonNull TextView tvSave, @NonNull TextView tvTime, @NonNull WaveformView waveFormView,
      @NonNull WaveSurfaceView waveSfv) {
    this.rootView = rootView;
    this.startVoiceRecording = startVoiceRecording;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.tvRecordAgain = tvRecordAgain;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.waveFormView = waveFormView;
    this.waveSfv = waveSfv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmVoiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmVoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; when attachToParent is
    // true the code attaches it below and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_alarm_voice_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmVoiceAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order; a layout without wave_form_view passes the six earlier
    // checks and breaks with id set to R.id.wave_form_view, so wave_sfv is never looked up.
    missingId: {
      id = R.id.start_voice_recording;
      ImageView startVoiceRecording = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (startVoiceRecording == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_record_again;
      TextView tvRecordAgain = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRecordAgain == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wave_form_view;
      WaveformView waveFormView = (WaveformView) ViewFinder.findChildViewById(id, rootView);
      if (waveFormView == null) {
        break missingId;
      }

      id = R.id.wave_sfv;
      WaveSurfaceView waveSfv = (WaveSurfaceView) ViewFinder.findChildViewById(id, rootView);
      if (waveSfv == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout root to be a FrameLayout; calling bind on another
      // view type fails here after all lookups succeed.
      return new ActivityAlarmVoiceAddBinding((FrameLayout) rootView, startVoiceRecording, titleBar,
          titleBarLayout, tvRecordAgain, tvSave, tvTime, waveFormView, waveSfv);
    }
    // Only reached through a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

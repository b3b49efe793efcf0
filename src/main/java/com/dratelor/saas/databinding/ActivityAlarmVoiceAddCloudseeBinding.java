/*
 * Holds the views of the activity_alarm_voice_add_cloudsee layout, a FrameLayout root with eleven
 * required children: a RecordView, three ImageViews, a MyTitleBar and its RelativeLayout
 * container, and five TextViews. Both inflate overloads feed the root into bind, which checks each
 * child in a fixed order and builds the binding through the private constructor only when all are
 * present. The first missing child aborts the rest and is reported by resource name in a
 * NullPointerException. Callers therefore either get every field non-null or get no binding at
 * all.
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
import com.dratelor.saas.ui.activity.alarm.RecordView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAlarmVoiceAddCloudseeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final ImageView startVoicePause;

  @NonNull
  public final ImageView startVoicePlaying;

  @NonNull
  public final ImageView startVoiceRecording;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tvRecordAgain;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTryListen;

  private ActivityAlarmVoiceAddCloudseeBinding(@NonNull FrameLayout rootView,
      @NonNull RecordView recordView, @NonNull ImageView startVoicePause,
      @NonNull ImageView startVoicePlaying, @NonNull ImageView startVoiceRecording,
      @NonNull MyTitleBar titleBar, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView tvRecordAgain, @NonNull TextView tvRecordTip, @NonNull TextView tvSave,
      @NonNull TextView tvTime, @NonNull TextView tvTryListen) {
    this.rootView = rootView;
    this.recordView = recordView;
    this.startVoicePause = startVoicePause;
    this.startVoicePlaying = startVoicePlaying;
    this.startVoiceRecording = startVoiceRecording;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.tvRecordAgain = tvRecordAgain;
    this.tvRecordTip = tvRecordTip;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTryListen = tvTryListen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmVoiceAddCloudseeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmVoiceAddCloudseeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_voice_add_cloudsee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmVoiceAddCloudseeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump past the return to the throw; for example, if
    // tv_record_tip is missing, the seven lookups before it succeed, tv_save and the later ids are
    // never checked, and id holds R.id.tv_record_tip.
    missingId: {
      id = R.id.record_view;
      // The cast needs the view under record_view to be a RecordView, or a ClassCastException is
      // thrown instead of the missing-view error.
      RecordView recordView = (RecordView) ViewFinder.findChildViewById(id, rootView);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.start_voice_pause;
      ImageView startVoicePause = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (startVoicePause == null) {
        break missingId;
      }

      id = R.id.start_voice_playing;
      ImageView startVoicePlaying = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (startVoicePlaying == null) {
        break missingId;
      }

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

      id = R.id.tv_record_tip;
      TextView tvRecordTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRecordTip == null) {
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

      id = R.id.tv_try_listen;
      TextView tvTryListen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTryListen == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the FrameLayout cast requires the inflated
      // root to be a FrameLayout.
      return new ActivityAlarmVoiceAddCloudseeBinding((FrameLayout) rootView, recordView,
          startVoicePause, startVoicePlaying, startVoiceRecording, titleBar, titleBarLayout,
          tvRecordAgain, tvRecordTip, tvSave, tvTime, tvTryListen);
    }
    // getResourceName expands the int id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

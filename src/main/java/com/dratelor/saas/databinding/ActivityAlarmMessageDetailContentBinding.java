/*
 * Binds the views of one inflated layout to typed fields in a single pass, so screen code can read
 * them without repeated lookups. Callers get an instance either from inflate, which inflates the
 * layout and can attach it to a parent, or from bind, given a view that is already inflated. bind
 * looks up each of the 54 child views by id in a fixed order and builds the object only when every
 * lookup returns a view; otherwise it throws a NullPointerException naming the first absent id.
 * Every field is final and is set once in the private constructor.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.multiplay.view.MultiFunctionBar;
import com.dratelor.saas.ui.widget.CircleProgressView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * View binding for activity_alarm_message_detail_content, the layout included as the content of
 * the alarm message detail screen: the playback surface with its portrait and landscape controls.
 * The root is a RelativeLayout.
 */
public final class ActivityAlarmMessageDetailContentBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so getRoot can return the concrete class; it is the
   * same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;
  /**
   * Each public view field is final and, because bind builds the object only after every lookup
   * succeeds, is never null on an existing instance, so callers can read these fields without null
   * checks.
   */
  @NonNull
  public final LinearLayout alarmMessageEditLayout;
  @NonNull
  public final LinearLayout alarmMessageSelectLayout;
  /**
   * These fields hold strong references into the view tree under rootView, so every one of these
   * views stays reachable for as long as the binding itself is.
   */
  @NonNull
  public final LinearLayout bottomContainer;
  @NonNull
  public final LinearLayout btnBottomForLand;
  /**
   * Typed RelativeLayout, unlike the other btn containers, which are LinearLayout; bind casts to
   * this class, so the layout must declare it as RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout btnBottomVerticalLayout;
  @NonNull
  public final LinearLayout btnExtraForVertical;
  @NonNull
  public final LinearLayout btnLeftForLand;
  @NonNull
  public final LinearLayout btnRightForLand;
  /**
   * Fields ending in Hr and those ending in V are distinct views with distinct ids; changing one
   * leaves its counterpart untouched.
   */
  @NonNull
  public final ImageView changeSpeedHr;
  @NonNull
  public final ImageView changeSpeedV;
  /**
   * CircleProgressView is a project widget; the cast in bind succeeds only if the layout uses that
   * class or a subclass under download_circle_progress.
   */
  @NonNull
  public final CircleProgressView downloadCircleProgress;
  @NonNull
  public final CircleProgressView downloadCircleProgressHr;
  @NonNull
  public final FrameLayout downloadLayout;
  @NonNull
  public final FrameLayout downloadLayoutHr;
  @NonNull
  public final ImageView fl10sBeforeHr;
  @NonNull
  public final ImageView fl10sBeforeV;
  @NonNull
  public final ImageView ivBackToPortrait;
  @NonNull
  public final ImageView ivCalendar;
  @NonNull
  public final ImageView ivCameraV;
  @NonNull
  public final ImageView ivChangeToLandscape;
  @NonNull
  public final ImageView ivPlayOrPause;
  @NonNull
  public final ImageView ivPlayOrPauseHr;
  /**
   * Download controls come as ImageViews, FrameLayout containers and CircleProgressViews, each in
   * an Hr form and an unsuffixed or V form; all are separate fields that the caller has to keep in
   * step.
   */
  @NonNull
  public final ImageView ivRecordVideoDownloadHr;
  @NonNull
  public final ImageView ivRecordVideoDownloadV;
  @NonNull
  public final ImageView ivRecordVideoHr;
  @NonNull
  public final ImageView ivRecordVideoV;
  @NonNull
  public final ImageView ivScreenLock;
  @NonNull
  public final ImageView ivSnapshotRemoteHr;
  @NonNull
  public final ImageView ivVoiceOnOrClose;
  @NonNull
  public final ImageView ivVoiceOnOrCloseHr;
  @NonNull
  public final LinearLayout layoutGotoBuyCloudStorage;
  @NonNull
  public final LinearLayout layoutNoVideos;
  @NonNull
  public final LinearLayout layoutTimeLineHr;
  @NonNull
  public final LinearLayout layoutTimeLineV;
  /**
   * MultiFunctionBar is a project view; like every field here it is only found, not configured, so
   * any setup is left to the caller.
   */
  @NonNull
  public final MultiFunctionBar multiFunctionBar;
  /**
   * The only SurfaceView among the bindings; the binding registers no surface callback on it, so
   * the caller handles its surface.
   */
  @NonNull
  public final SurfaceView remotePlay;
  @NonNull
  public final FrameLayout remotePlayLayout;
  @NonNull
  public final SeekBar seekBarProgressHr;
  @NonNull
  public final SeekBar seekBarProgressV;
  /**
   * MyTitleBar is a project view class, separate from titleBarForLandscape, which is a plain
   * LinearLayout.
   */
  @NonNull
  public final MyTitleBar titleBar;
  @NonNull
  public final LinearLayout titleBarForLandscape;
  @NonNull
  public final TextView tv10sHr;
  @NonNull
  public final TextView tv10sP;
  @NonNull
  public final TextView tvCurrentAlarmType;
  @NonNull
  public final TextView tvCurrentSpeed;
  @NonNull
  public final TextView tvCurrentSpeedHr;
  @NonNull
  public final TextView tvEndTimeHr;
  @NonNull
  public final TextView tvEndTimeV;
  @NonNull
  public final TextView tvLandDeviceName;
  @NonNull
  public final TextView tvRecordFileCount;
  @NonNull
  public final TextView tvStartTimeHr;
  @NonNull
  public final TextView tvStartTimeV;
  @NonNull
  public final LinearLayout videoStateEncryptHr;
  /**
   * Last field; the constructor parameters, the lookups in bind and its final argument list all
   * follow this same field order, so a view added to the layout needs an entry in each of these
   * places.
   */
  @NonNull
  public final LinearLayout videoStateEncryptV;
  /**
   * Private, so bind is the only way to create an instance, and bind checks each argument for null
   * first. Many parameters share a type, such as the LinearLayouts, so passing two of them in
   * swapped order would still compile but bind the wrong views; the argument order in bind must
   * follow this parameter list.
   */
  private ActivityAlarmMessageDetailContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alarmMessageEditLayout,
      @NonNull LinearLayout alarmMessageSelectLayout,
      @NonNull LinearLayout bottomContainer,
      @NonNull LinearLayout btnBottomForLand,
      @NonNull RelativeLayout btnBottomVerticalLayout,
      @NonNull LinearLayout btnExtraForVertical,
      @NonNull LinearLayout btnLeftForLand,
      @NonNull LinearLayout btnRightForLand,
      @NonNull ImageView changeSpeedHr,
      @NonNull ImageView changeSpeedV,
      @NonNull CircleProgressView downloadCircleProgress,
      @NonNull CircleProgressView downloadCircleProgressHr,
      @NonNull FrameLayout downloadLayout,
      @NonNull FrameLayout downloadLayoutHr,
      @NonNull ImageView fl10sBeforeHr,
      @NonNull ImageView fl10sBeforeV,
      @NonNull ImageView ivBackToPortrait,
      @NonNull ImageView ivCalendar,
      @NonNull ImageView ivCameraV,
      @NonNull ImageView ivChangeToLandscape,
      @NonNull ImageView ivPlayOrPause,
      @NonNull ImageView ivPlayOrPauseHr,
      @NonNull ImageView ivRecordVideoDownloadHr,
      @NonNull ImageView ivRecordVideoDownloadV,
      @NonNull ImageView ivRecordVideoHr,
      @NonNull ImageView ivRecordVideoV,
      @NonNull ImageView ivScreenLock,
      @NonNull ImageView ivSnapshotRemoteHr,
      @NonNull ImageView ivVoiceOnOrClose,
      @NonNull ImageView ivVoiceOnOrCloseHr,
      @NonNull LinearLayout layoutGotoBuyCloudStorage,
      @NonNull LinearLayout layoutNoVideos,
      @NonNull LinearLayout layoutTimeLineHr,
      @NonNull LinearLayout layoutTimeLineV,
      @NonNull MultiFunctionBar multiFunctionBar,
      @NonNull SurfaceView remotePlay,
      @NonNull FrameLayout remotePlayLayout,
      @NonNull SeekBar seekBarProgressHr,
      @NonNull SeekBar seekBarProgressV,
      @NonNull MyTitleBar titleBar,
      @NonNull LinearLayout titleBarForLandscape,
      @NonNull TextView tv10sHr,
      @NonNull TextView tv10sP,
      @NonNull TextView tvCurrentAlarmType,
      @NonNull TextView tvCurrentSpeed,
      @NonNull TextView tvCurrentSpeedHr,
      @NonNull TextView tvEndTimeHr,
      @NonNull TextView tvEndTimeV,
      @NonNull TextView tvLandDeviceName,
      @NonNull TextView tvRecordFileCount,
      @NonNull TextView tvStartTimeHr,
      @NonNull TextView tvStartTimeV,
      @NonNull LinearLayout videoStateEncryptHr,
      @NonNull LinearLayout videoStateEncryptV) {
    // Only assignments; each final field must be set exactly once here or the class fails to
    // compile, and no view is changed.
    this.rootView = rootView;
    this.alarmMessageEditLayout = alarmMessageEditLayout;
    this.alarmMessageSelectLayout = alarmMessageSelectLayout;
    this.bottomContainer = bottomContainer;
    this.btnBottomForLand = btnBottomForLand;
    this.btnBottomVerticalLayout = btnBottomVerticalLayout;
    this.btnExtraForVertical = btnExtraForVertical;
    this.btnLeftForLand = btnLeftForLand;
    this.btnRightForLand = btnRightForLand;
    this.changeSpeedHr = changeSpeedHr;
    this.changeSpeedV = changeSpeedV;
    this.downloadCircleProgress = downloadCircleProgress;
    this.downloadCircleProgressHr = downloadCircleProgressHr;
    this.downloadLayout = downloadLayout;
    this.downloadLayoutHr = downloadLayoutHr;
    this.fl10sBeforeHr = fl10sBeforeHr;
    this.fl10sBeforeV = fl10sBeforeV;
    this.ivBackToPortrait = ivBackToPortrait;
    this.ivCalendar = ivCalendar;
    this.ivCameraV = ivCameraV;
    this.ivChangeToLandscape = ivChangeToLandscape;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivPlayOrPauseHr = ivPlayOrPauseHr;
    this.ivRecordVideoDownloadHr = ivRecordVideoDownloadHr;
    this.ivRecordVideoDownloadV = ivRecordVideoDownloadV;
    this.ivRecordVideoHr = ivRecordVideoHr;
    this.ivRecordVideoV = ivRecordVideoV;
    this.ivScreenLock = ivScreenLock;
    this.ivSnapshotRemoteHr = ivSnapshotRemoteHr;
    this.ivVoiceOnOrClose = ivVoiceOnOrClose;
    this.ivVoiceOnOrCloseHr = ivVoiceOnOrCloseHr;
    this.layoutGotoBuyCloudStorage = layoutGotoBuyCloudStorage;
    this.layoutNoVideos = layoutNoVideos;
    this.layoutTimeLineHr = layoutTimeLineHr;
    this.layoutTimeLineV = layoutTimeLineV;
    this.multiFunctionBar = multiFunctionBar;
    this.remotePlay = remotePlay;
    this.remotePlayLayout = remotePlayLayout;
    this.seekBarProgressHr = seekBarProgressHr;
    this.seekBarProgressV = seekBarProgressV;
    this.titleBar = titleBar;
    this.titleBarForLandscape = titleBarForLandscape;
    this.tv10sHr = tv10sHr;
    this.tv10sP = tv10sP;
    this.tvCurrentAlarmType = tvCurrentAlarmType;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvCurrentSpeedHr = tvCurrentSpeedHr;
    this.tvEndTimeHr = tvEndTimeHr;
    this.tvEndTimeV = tvEndTimeV;
    this.tvLandDeviceName = tvLandDeviceName;
    this.tvRecordFileCount = tvRecordFileCount;
    this.tvStartTimeHr = tvStartTimeHr;
    this.tvStartTimeV = tvStartTimeV;
    this.videoStateEncryptHr = videoStateEncryptHr;
    // Last assignment; nothing else runs in the constructor, so the binding adds no listeners and
    // keeps no state beyond these references.
    this.videoStateEncryptV = videoStateEncryptV;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type, RelativeLayout instead of View,
   * which Java allows as a covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup; after the one-argument inflate the root has no
    // parent until the caller adds it.
    return rootView;
  }

  /**
   * Entry point for callers without a parent; it goes through the three-argument path, so lookups
   * and failures behave the same way.
   */
  @NonNull
  public static ActivityAlarmMessageDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's layout_width, layout_height and
    // other layout_ attributes, since it has no parent type to build layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build the root's layout params from the parent's type while
   * inflating, even though the root is not attached at that point.
   */
  @NonNull
  public static ActivityAlarmMessageDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_message_detail_content, parent, false);
    // When attachToParent is false the caller adds getRoot() itself; when it is true, addView
    // appends the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root is already a child of parent and stays
    // there.
    return bind(root);
  }

  /**
   * Fills the binding from a view that is already inflated. Lookups run one at a time in field
   * order; the first one that returns null ends the search, so later views are not checked and
   * only that one id is reported.
   */
  @NonNull
  public static ActivityAlarmMessageDetailContentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it is still in scope on the error path after the
    // block; Java accepts its use there without an initializer because every break follows an
    // assignment.
    int id;
    // id is set before each lookup, so after a break it names the first missing view.
    missingId: {
      id = R.id.alarm_message_edit_layout;
      // ViewFinder.findChildViewById receives the id and the root; a null result counts as an
      // absent view, while a view of another class makes the cast throw ClassCastException before
      // this check is reached.
      LinearLayout alarmMessageEditLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (alarmMessageEditLayout == null) {
        break missingId;
      }

      id = R.id.alarm_message_select_layout;
      LinearLayout alarmMessageSelectLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (alarmMessageSelectLayout == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_bottom_for_land;
      LinearLayout btnBottomForLand = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnBottomForLand == null) {
        break missingId;
      }

      id = R.id.btn_bottom_vertical_layout;
      // Cast to RelativeLayout to match the field; if the layout declares another container type
      // under this id, bind fails at this cast.
      RelativeLayout btnBottomVerticalLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnBottomVerticalLayout == null) {
        break missingId;
      }

      id = R.id.btn_extra_for_vertical;
      LinearLayout btnExtraForVertical = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnExtraForVertical == null) {
        break missingId;
      }

      id = R.id.btn_left_for_land;
      LinearLayout btnLeftForLand = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnLeftForLand == null) {
        break missingId;
      }

      id = R.id.btn_right_for_land;
      LinearLayout btnRightForLand = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnRightForLand == null) {
        break missingId;
      }

      id = R.id.change_speed_hr;
      ImageView changeSpeedHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (changeSpeedHr == null) {
        break missingId;
      }

      id = R.id.change_speed_v;
      ImageView changeSpeedV = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (changeSpeedV == null) {
        break missingId;
      }

      id = R.id.download_circle_progress;
      // Custom view cast: if download_circle_progress is declared as a different class in the
      // layout, bind fails here with ClassCastException rather than with the missing-view error.
      CircleProgressView downloadCircleProgress = (CircleProgressView) ViewFinder.findChildViewById(id, rootView);
      if (downloadCircleProgress == null) {
        break missingId;
      }

      id = R.id.download_circle_progress_hr;
      CircleProgressView downloadCircleProgressHr = (CircleProgressView) ViewFinder.findChildViewById(id, rootView);
      if (downloadCircleProgressHr == null) {
        break missingId;
      }

      id = R.id.download_layout;
      FrameLayout downloadLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_layout_hr;
      FrameLayout downloadLayoutHr = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (downloadLayoutHr == null) {
        break missingId;
      }

      id = R.id.fl_10s_before_hr;
      // Field names follow the ids with underscores dropped and each later part capitalised:
      // fl_10s_before_hr becomes fl10sBeforeHr, and seekBar_progress_hr becomes seekBarProgressHr.
      ImageView fl10sBeforeHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (fl10sBeforeHr == null) {
        break missingId;
      }

      id = R.id.fl_10s_before_v;
      ImageView fl10sBeforeV = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (fl10sBeforeV == null) {
        break missingId;
      }

      id = R.id.iv_back_to_portrait;
      ImageView ivBackToPortrait = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBackToPortrait == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_camera_v;
      ImageView ivCameraV = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCameraV == null) {
        break missingId;
      }

      id = R.id.iv_change_to_landscape;
      ImageView ivChangeToLandscape = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivChangeToLandscape == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause;
      ImageView ivPlayOrPause = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause_hr;
      ImageView ivPlayOrPauseHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlayOrPauseHr == null) {
        break missingId;
      }

      id = R.id.iv_record_video_download_hr;
      ImageView ivRecordVideoDownloadHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoDownloadHr == null) {
        break missingId;
      }

      id = R.id.iv_record_video_download_v;
      ImageView ivRecordVideoDownloadV = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoDownloadV == null) {
        break missingId;
      }

      id = R.id.iv_record_video_hr;
      ImageView ivRecordVideoHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoHr == null) {
        break missingId;
      }

      id = R.id.iv_record_video_v;
      ImageView ivRecordVideoV = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoV == null) {
        break missingId;
      }

      id = R.id.iv_screen_lock;
      ImageView ivScreenLock = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivScreenLock == null) {
        break missingId;
      }

      id = R.id.iv_snapshot_remote_hr;
      ImageView ivSnapshotRemoteHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSnapshotRemoteHr == null) {
        break missingId;
      }

      id = R.id.iv_voice_on_or_close;
      ImageView ivVoiceOnOrClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivVoiceOnOrClose == null) {
        break missingId;
      }

      id = R.id.iv_voice_on_or_close_hr;
      ImageView ivVoiceOnOrCloseHr = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivVoiceOnOrCloseHr == null) {
        break missingId;
      }

      id = R.id.layout_goto_buy_cloud_storage;
      LinearLayout layoutGotoBuyCloudStorage = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutGotoBuyCloudStorage == null) {
        break missingId;
      }

      id = R.id.layout_no_videos;
      LinearLayout layoutNoVideos = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutNoVideos == null) {
        break missingId;
      }

      id = R.id.layout_time_line_hr;
      LinearLayout layoutTimeLineHr = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTimeLineHr == null) {
        break missingId;
      }

      id = R.id.layout_time_line_v;
      LinearLayout layoutTimeLineV = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTimeLineV == null) {
        break missingId;
      }

      id = R.id.multi_function_bar;
      // A project view cast, like download_circle_progress; the layout must use MultiFunctionBar
      // or a subclass here.
      MultiFunctionBar multiFunctionBar = (MultiFunctionBar) ViewFinder.findChildViewById(id, rootView);
      if (multiFunctionBar == null) {
        break missingId;
      }

      id = R.id.remote_play;
      // bind only finds the SurfaceView; it neither waits for its surface nor listens to it.
      SurfaceView remotePlay = (SurfaceView) ViewFinder.findChildViewById(id, rootView);
      if (remotePlay == null) {
        break missingId;
      }

      id = R.id.remote_play_layout;
      // remote_play_layout is looked up separately from remote_play; bind does not check whether
      // one contains the other.
      FrameLayout remotePlayLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (remotePlayLayout == null) {
        break missingId;
      }

      id = R.id.seekBar_progress_hr;
      // Both SeekBars are only found here; their range, progress and listeners stay at the
      // layout's values until the caller sets them.
      SeekBar seekBarProgressHr = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (seekBarProgressHr == null) {
        break missingId;
      }

      id = R.id.seekBar_progress_v;
      SeekBar seekBarProgressV = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (seekBarProgressV == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // MyTitleBar cast; the view under title_bar must be that class or a subclass in the layout.
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_for_landscape;
      // title_bar_for_landscape maps to titleBarForLandscape; despite the shared prefix it is a
      // LinearLayout, not a MyTitleBar.
      LinearLayout titleBarForLandscape = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleBarForLandscape == null) {
        break missingId;
      }

      id = R.id.tv_10s_hr;
      TextView tv10sHr = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv10sHr == null) {
        break missingId;
      }

      id = R.id.tv_10s_p;
      TextView tv10sP = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv10sP == null) {
        break missingId;
      }

      id = R.id.tv_current_alarm_type;
      TextView tvCurrentAlarmType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_current_speed;
      TextView tvCurrentSpeed = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_current_speed_hr;
      // tv_current_speed and tv_current_speed_hr are two separate required lookups; a layout that
      // has only one of them fails bind.
      TextView tvCurrentSpeedHr = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentSpeedHr == null) {
        break missingId;
      }

      id = R.id.tv_end_time_hr;
      TextView tvEndTimeHr = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEndTimeHr == null) {
        break missingId;
      }

      id = R.id.tv_end_time_v;
      TextView tvEndTimeV = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEndTimeV == null) {
        break missingId;
      }

      id = R.id.tv_land_device_name;
      TextView tvLandDeviceName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLandDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_record_file_count;
      // TextViews are bound as they are; whatever text they show when bind returns is what the
      // layout declares.
      TextView tvRecordFileCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRecordFileCount == null) {
        break missingId;
      }

      id = R.id.tv_start_time_hr;
      TextView tvStartTimeHr = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStartTimeHr == null) {
        break missingId;
      }

      id = R.id.tv_start_time_v;
      TextView tvStartTimeV = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStartTimeV == null) {
        break missingId;
      }

      id = R.id.video_state_encrypt_hr;
      LinearLayout videoStateEncryptHr = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (videoStateEncryptHr == null) {
        break missingId;
      }

      id = R.id.video_state_encrypt_v;
      // Last of the 54 lookups; once it passes, every local above is non-null and the constructor
      // call below can run.
      LinearLayout videoStateEncryptV = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (videoStateEncryptV == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ActivityAlarmMessageDetailContentBinding((RelativeLayout) rootView,
          alarmMessageEditLayout,
          alarmMessageSelectLayout,
          bottomContainer,
          btnBottomForLand,
          btnBottomVerticalLayout,
          btnExtraForVertical,
          btnLeftForLand,
          btnRightForLand,
          changeSpeedHr,
          changeSpeedV,
          downloadCircleProgress,
          downloadCircleProgressHr,
          downloadLayout,
          downloadLayoutHr,
          fl10sBeforeHr,
          fl10sBeforeV,
          ivBackToPortrait,
          ivCalendar,
          ivCameraV,
          ivChangeToLandscape,
          ivPlayOrPause,
          ivPlayOrPauseHr,
          ivRecordVideoDownloadHr,
          ivRecordVideoDownloadV,
          ivRecordVideoHr,
          ivRecordVideoV,
          ivScreenLock,
          ivSnapshotRemoteHr,
          ivVoiceOnOrClose,
          ivVoiceOnOrCloseHr,
          layoutGotoBuyCloudStorage,
          layoutNoVideos,
          layoutTimeLineHr,
          layoutTimeLineV,
          multiFunctionBar,
          remotePlay,
          remotePlayLayout,
          seekBarProgressHr,
          seekBarProgressV,
          titleBar,
          titleBarForLandscape,
          tv10sHr,
          tv10sP,
          tvCurrentAlarmType,
          tvCurrentSpeed,
          tvCurrentSpeedHr,
          tvEndTimeHr,
          tvEndTimeV,
          tvLandDeviceName,
          tvRecordFileCount,
          tvStartTimeHr,
          tvStartTimeV,
          videoStateEncryptHr,
          videoStateEncryptV);
    }
    // Turns the id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. If, say,
    // remote_play were absent, the message would end with its name in the form
    // package:id/remote_play.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

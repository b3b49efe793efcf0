/*
 * Connects the views of the activity_remote_cloud_play_back_portrait layout to typed final fields,
 * so callers can reach them without looking each one up again. A caller either uses one of the
 * inflate overloads, which both end in bind, or calls bind directly on a root that is already
 * inflated. bind looks up every required child id in a fixed order. It stops at the first id that
 * is absent and throws with that id's resource name. Only when every lookup succeeds does it build
 * an instance. The root must be a LinearLayout, and that root is stored twice: privately for
 * getRoot and in the public rootView field.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.multiplay.view.MultiFunctionBar;
import com.dratelor.saas.ui.widget.CircleProgressView;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.dratelor.saas.ui.widget.PlaybackTimeAxisView;

import views.ViewFinder;


/**
 * Instances come only from bind, because the constructor is private. A live instance therefore
 * guarantees that every field holds a view that was found, so callers never need null checks on
 * these fields.
 */
public final class ActivityRemoteCloudPlayBackPortraitBinding {
  /**
   * Same object as the public rootView field: bind passes the cast root into both constructor
   * slots. Kept private so that getRoot is the accessor that returns the root.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Like every public view field here, this is final and assigned once, from bind's lookup of the
   * matching id. If the layout lacks that id, bind throws instead of leaving the field null.
   */
  @NonNull
  public final LinearLayout btnBottomForLand;

  @NonNull
  public final LinearLayout btnBottomVerticalLayout;

  @NonNull
  public final LinearLayout btnExtraForVertical;

  @NonNull
  public final LinearLayout btnLeftForLand;

  @NonNull
  public final LinearLayout btnRightForLand;

  @NonNull
  public final ImageView changeSpeedHr;

  @NonNull
  public final ImageView changeSpeedV;

  @NonNull
  public final CircleProgressView downloadCircleProgressHr;

  @NonNull
  public final FrameLayout downloadLayoutHr;

  /**
   * The layout id is literally named empty. This field is looked up and checked exactly like the
   * other children.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView fl10sBeforeHr;

  @NonNull
  public final ImageView fl10sBeforeV;

  @NonNull
  public final ImageView ivAllAlarmType;

  @NonNull
  public final LinearLayout ivBackToPortrait;

  @NonNull
  public final ImageView ivCameraV;

  @NonNull
  public final ImageView ivChangeToLandscape;

  @NonNull
  public final ImageView ivDateLeft;

  @NonNull
  public final ImageView ivDateRight;

  @NonNull
  public final ImageView ivLandVideoCheck;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final ImageView ivPlayOrPauseHr;

  @NonNull
  public final ImageView ivRecordVideoCheck;

  @NonNull
  public final LinearLayout ivRecordVideoCheckVidePre;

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
  public final LinearLayout layoutAlarmTypeOption;

  @NonNull
  public final LinearLayout layoutDateAlarmType;

  @NonNull
  public final LinearLayout layoutNoVideos;

  @NonNull
  public final LinearLayout llAlarmType;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llIvDateLeft;

  @NonNull
  public final LinearLayout llIvDateRight;

  @NonNull
  public final MultiFunctionBar multiFunctionBar;

  /**
   * The two PlaybackTimeAxisView fields are separate children bound from distinct ids,
   * playback_time_axis_land_view and playback_time_axis_view. Both must be present for bind to
   * succeed.
   */
  @NonNull
  public final PlaybackTimeAxisView playbackTimeAxisLandView;

  @NonNull
  public final PlaybackTimeAxisView playbackTimeAxisView;

  /**
   * The only SurfaceView bound here. It sits under its own id, separate from the FrameLayout bound
   * from remote_play_layout.
   */
  @NonNull
  public final SurfaceView remotePlay;

  @NonNull
  public final FrameLayout remotePlayLayout;

  /**
   * Not a separate child lookup: bind fills it with the cast root, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A RecyclerView from the AndroidX library. Nothing here sets its adapter or layout manager; the
   * binding only supplies the reference.
   */
  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final LinearLayout titleBarForLandscape;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tv10sHr;

  @NonNull
  public final TextView tv10sP;

  @NonNull
  public final TextView tvAllAlarmType;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvCurrentSpeedHr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout videoStateEncryptHr;

  @NonNull
  public final LinearLayout videoStateEncryptV;

  /**
   * Copies each reference into its field without checking it, because bind has already rejected
   * nulls. The parameter order must match the argument order in bind's final call exactly: two
   * swapped views of the same type would compile but bind to the wrong fields.
   */
  private ActivityRemoteCloudPlayBackPortraitBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout btnBottomForLand, @NonNull LinearLayout btnBottomVerticalLayout,
      @NonNull LinearLayout btnExtraForVertical, @NonNull LinearLayout btnLeftForLand,
      @NonNull LinearLayout btnRightForLand, @NonNull ImageView changeSpeedHr,
      @NonNull ImageView changeSpeedV, @NonNull CircleProgressView downloadCircleProgressHr,
      @NonNull FrameLayout downloadLayoutHr, @NonNull LinearLayout empty,
      @NonNull ImageView fl10sBeforeHr, @NonNull ImageView fl10sBeforeV,
      @NonNull ImageView ivAllAlarmType, @NonNull LinearLayout ivBackToPortrait,
      @NonNull ImageView ivCameraV, @NonNull ImageView ivChangeToLandscape,
      @NonNull ImageView ivDateLeft, @NonNull ImageView ivDateRight,
      @NonNull ImageView ivLandVideoCheck, @NonNull ImageView ivPlayOrPause,
      @NonNull ImageView ivPlayOrPauseHr, @NonNull ImageView ivRecordVideoCheck,
      @NonNull LinearLayout ivRecordVideoCheckVidePre, @NonNull ImageView ivRecordVideoDownloadHr,
      @NonNull ImageView ivRecordVideoDownloadV, @NonNull ImageView ivRecordVideoHr,
      @NonNull ImageView ivRecordVideoV, @NonNull ImageView ivScreenLock,
      @NonNull ImageView ivSnapshotRemoteHr, @NonNull ImageView ivVoiceOnOrClose,
      @NonNull ImageView ivVoiceOnOrCloseHr, @NonNull LinearLayout layoutAlarmTypeOption,
      @NonNull LinearLayout layoutDateAlarmType, @NonNull LinearLayout layoutNoVideos,
      @NonNull LinearLayout llAlarmType, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llIvDateLeft, @NonNull LinearLayout llIvDateRight,
      @NonNull MultiFunctionBar multiFunctionBar,
      @NonNull PlaybackTimeAxisView playbackTimeAxisLandView,
      @NonNull PlaybackTimeAxisView playbackTimeAxisView, @NonNull SurfaceView remotePlay,
      @NonNull FrameLayout remotePlayLayout, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVideos, @NonNull MyTitleBar titleBar,
      @NonNull LinearLayout titleBarForLandscape, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView tv10sHr, @NonNull TextView tv10sP, @NonNull TextView tvAllAlarmType,
      @NonNull TextView tvCurrentSpeed, @NonNull TextView tvCurrentSpeedHr, @NonNull TextView tvDate,
      @NonNull LinearLayout videoStateEncryptHr, @NonNull LinearLayout videoStateEncryptV) {
    this.rootLayout = rootLayout;
    this.btnBottomForLand = btnBottomForLand;
    this.btnBottomVerticalLayout = btnBottomVerticalLayout;
    this.btnExtraForVertical = btnExtraForVertical;
    this.btnLeftForLand = btnLeftForLand;
    this.btnRightForLand = btnRightForLand;
    this.changeSpeedHr = changeSpeedHr;
    this.changeSpeedV = changeSpeedV;
    this.downloadCircleProgressHr = downloadCircleProgressHr;
    this.downloadLayoutHr = downloadLayoutHr;
    this.empty = empty;
    this.fl10sBeforeHr = fl10sBeforeHr;
    this.fl10sBeforeV = fl10sBeforeV;
    this.ivAllAlarmType = ivAllAlarmType;
    this.ivBackToPortrait = ivBackToPortrait;
    this.ivCameraV = ivCameraV;
    this.ivChangeToLandscape = ivChangeToLandscape;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.ivLandVideoCheck = ivLandVideoCheck;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivPlayOrPauseHr = ivPlayOrPauseHr;
    this.ivRecordVideoCheck = ivRecordVideoCheck;
    this.ivRecordVideoCheckVidePre = ivRecordVideoCheckVidePre;
    this.ivRecordVideoDownloadHr = ivRecordVideoDownloadHr;
    this.ivRecordVideoDownloadV = ivRecordVideoDownloadV;
    this.ivRecordVideoHr = ivRecordVideoHr;
    this.ivRecordVideoV = ivRecordVideoV;
    this.ivScreenLock = ivScreenLock;
    this.ivSnapshotRemoteHr = ivSnapshotRemoteHr;
    this.ivVoiceOnOrClose = ivVoiceOnOrClose;
    this.ivVoiceOnOrCloseHr = ivVoiceOnOrCloseHr;
    this.layoutAlarmTypeOption = layoutAlarmTypeOption;
    this.layoutDateAlarmType = layoutDateAlarmType;
    this.layoutNoVideos = layoutNoVideos;
    this.llAlarmType = llAlarmType;
    this.llDate = llDate;
    this.llIvDateLeft = llIvDateLeft;
    this.llIvDateRight = llIvDateRight;
    this.multiFunctionBar = multiFunctionBar;
    this.playbackTimeAxisLandView = playbackTimeAxisLandView;
    this.playbackTimeAxisView = playbackTimeAxisView;
    this.remotePlay = remotePlay;
    this.remotePlayLayout = remotePlayLayout;
    this.rootView = rootView;
    this.rvVideos = rvVideos;
    this.titleBar = titleBar;
    this.titleBarForLandscape = titleBarForLandscape;
    this.titleBarLayout = titleBarLayout;
    this.tv10sHr = tv10sHr;
    this.tv10sP = tv10sP;
    this.tvAllAlarmType = tvAllAlarmType;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvCurrentSpeedHr = tvCurrentSpeedHr;
    this.tvDate = tvDate;
    this.videoStateEncryptHr = videoStateEncryptHr;
    this.videoStateEncryptV = videoStateEncryptV;
  }

  /**
   * Returns the root LinearLayout that bind was given, which is the same view the caller passes to
   * setContentView or attaches to a parent.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. The root is
   * therefore inflated without a parent to generate its layout params from.
   */
  @NonNull
  public static ActivityRemoteCloudPlayBackPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds its children. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityRemoteCloudPlayBackPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, even when a parent is given. A non-null
    // parent is still used by LayoutInflater to generate the root's layout params, and the call
    // returns the inflated root itself rather than the parent. That returned root is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_remote_cloud_play_back_portrait, parent, false);
    // Attaching here, after inflation, adds the root as the last child of parent with the layout
    // params produced from that same parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only once the root is already in
    // parent's hierarchy.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView, in the order of the id assignments below, and builds
   * the binding. It throws NullPointerException naming the first id that is not found, and throws
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityRemoteCloudPlayBackPortraitBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Because it is assigned before each lookup, after any
    // break it names exactly the view that came back null.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each break leaves the block and
    // reaches the error path after it, while full success returns from inside the block, so the
    // throw runs only on failure.
    missingId: {
      // Each step follows the same pattern: set id, ask ViewFinder for that child of rootView, and
      // break on null. A new required view must follow it, with its id assigned before the lookup,
      // or the error would report the previous id.
      id = R.id.btn_bottom_for_land;
      LinearLayout btnBottomForLand = ViewFinder.findChildViewById(id, rootView);
      if (btnBottomForLand == null) {
        // Leaves the block at once, so later lookups are skipped and only the first missing id is
        // ever reported.
        break missingId;
      }

      id = R.id.btn_bottom_vertical_layout;
      LinearLayout btnBottomVerticalLayout = ViewFinder.findChildViewById(id, rootView);
      if (btnBottomVerticalLayout == null) {
        break missingId;
      }

      id = R.id.btn_extra_for_vertical;
      LinearLayout btnExtraForVertical = ViewFinder.findChildViewById(id, rootView);
      if (btnExtraForVertical == null) {
        break missingId;
      }

      id = R.id.btn_left_for_land;
      LinearLayout btnLeftForLand = ViewFinder.findChildViewById(id, rootView);
      if (btnLeftForLand == null) {
        break missingId;
      }

      id = R.id.btn_right_for_land;
      LinearLayout btnRightForLand = ViewFinder.findChildViewById(id, rootView);
      if (btnRightForLand == null) {
        break missingId;
      }

      id = R.id.change_speed_hr;
      ImageView changeSpeedHr = ViewFinder.findChildViewById(id, rootView);
      if (changeSpeedHr == null) {
        break missingId;
      }

      id = R.id.change_speed_v;
      ImageView changeSpeedV = ViewFinder.findChildViewById(id, rootView);
      if (changeSpeedV == null) {
        break missingId;
      }

      id = R.id.download_circle_progress_hr;
      CircleProgressView downloadCircleProgressHr = ViewFinder.findChildViewById(id, rootView);
      if (downloadCircleProgressHr == null) {
        break missingId;
      }

      id = R.id.download_layout_hr;
      FrameLayout downloadLayoutHr = ViewFinder.findChildViewById(id, rootView);
      if (downloadLayoutHr == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewFinder.findChildViewById(id, rootView);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fl_10s_before_hr;
      ImageView fl10sBeforeHr = ViewFinder.findChildViewById(id, rootView);
      if (fl10sBeforeHr == null) {
        break missingId;
      }

      id = R.id.fl_10s_before_v;
      ImageView fl10sBeforeV = ViewFinder.findChildViewById(id, rootView);
      if (fl10sBeforeV == null) {
        break missingId;
      }

      id = R.id.iv_all_alarm_type;
      ImageView ivAllAlarmType = ViewFinder.findChildViewById(id, rootView);
      if (ivAllAlarmType == null) {
        break missingId;
      }

      id = R.id.iv_back_to_portrait;
      LinearLayout ivBackToPortrait = ViewFinder.findChildViewById(id, rootView);
      if (ivBackToPortrait == null) {
        break missingId;
      }

      id = R.id.iv_camera_v;
      ImageView ivCameraV = ViewFinder.findChildViewById(id, rootView);
      if (ivCameraV == null) {
        break missingId;
      }

      id = R.id.iv_change_to_landscape;
      ImageView ivChangeToLandscape = ViewFinder.findChildViewById(id, rootView);
      if (ivChangeToLandscape == null) {
        break missingId;
      }

      id = R.id.iv_date_left;
      ImageView ivDateLeft = ViewFinder.findChildViewById(id, rootView);
      if (ivDateLeft == null) {
        break missingId;
      }

      id = R.id.iv_date_right;
      ImageView ivDateRight = ViewFinder.findChildViewById(id, rootView);
      if (ivDateRight == null) {
        break missingId;
      }

      id = R.id.iv_land_video_check;
      ImageView ivLandVideoCheck = ViewFinder.findChildViewById(id, rootView);
      if (ivLandVideoCheck == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause;
      ImageView ivPlayOrPause = ViewFinder.findChildViewById(id, rootView);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause_hr;
      ImageView ivPlayOrPauseHr = ViewFinder.findChildViewById(id, rootView);
      if (ivPlayOrPauseHr == null) {
        break missingId;
      }

      id = R.id.iv_record_video_check;
      ImageView ivRecordVideoCheck = ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoCheck == null) {
        break missingId;
      }

      id = R.id.iv_record_video_check_vide_pre;
      LinearLayout ivRecordVideoCheckVidePre = ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoCheckVidePre == null) {
        break missingId;
      }

      id = R.id.iv_record_video_download_hr;
      ImageView ivRecordVideoDownloadHr = ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoDownloadHr == null) {
        break missingId;
      }

      id = R.id.iv_record_video_download_v;
      ImageView ivRecordVideoDownloadV = ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoDownloadV == null) {
        break missingId;
      }

      id = R.id.iv_record_video_hr;
      ImageView ivRecordVideoHr = ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoHr == null) {
        break missingId;
      }

      id = R.id.iv_record_video_v;
      ImageView ivRecordVideoV = ViewFinder.findChildViewById(id, rootView);
      if (ivRecordVideoV == null) {
        break missingId;
      }

      id = R.id.iv_screen_lock;
      ImageView ivScreenLock = ViewFinder.findChildViewById(id, rootView);
      if (ivScreenLock == null) {
        break missingId;
      }

      id = R.id.iv_snapshot_remote_hr;
      ImageView ivSnapshotRemoteHr = ViewFinder.findChildViewById(id, rootView);
      if (ivSnapshotRemoteHr == null) {
        break missingId;
      }

      id = R.id.iv_voice_on_or_close;
      ImageView ivVoiceOnOrClose = ViewFinder.findChildViewById(id, rootView);
      if (ivVoiceOnOrClose == null) {
        break missingId;
      }

      id = R.id.iv_voice_on_or_close_hr;
      ImageView ivVoiceOnOrCloseHr = ViewFinder.findChildViewById(id, rootView);
      if (ivVoiceOnOrCloseHr == null) {
        break missingId;
      }

      id = R.id.layout_alarm_type_option;
      LinearLayout layoutAlarmTypeOption = ViewFinder.findChildViewById(id, rootView);
      if (layoutAlarmTypeOption == null) {
        break missingId;
      }

      id = R.id.layout_date_alarm_type;
      LinearLayout layoutDateAlarmType = ViewFinder.findChildViewById(id, rootView);
      if (layoutDateAlarmType == null) {
        break missingId;
      }

      id = R.id.layout_no_videos;
      LinearLayout layoutNoVideos = ViewFinder.findChildViewById(id, rootView);
      if (layoutNoVideos == null) {
        break missingId;
      }

      id = R.id.ll_alarm_type;
      LinearLayout llAlarmType = ViewFinder.findChildViewById(id, rootView);
      if (llAlarmType == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewFinder.findChildViewById(id, rootView);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_iv_date_left;
      LinearLayout llIvDateLeft = ViewFinder.findChildViewById(id, rootView);
      if (llIvDateLeft == null) {
        break missingId;
      }

      id = R.id.ll_iv_date_right;
      LinearLayout llIvDateRight = ViewFinder.findChildViewById(id, rootView);
      if (llIvDateRight == null) {
        break missingId;
      }

      id = R.id.multi_function_bar;
      MultiFunctionBar multiFunctionBar = ViewFinder.findChildViewById(id, rootView);
      if (multiFunctionBar == null) {
        break missingId;
      }

      id = R.id.playback_time_axis_land_view;
      PlaybackTimeAxisView playbackTimeAxisLandView = ViewFinder.findChildViewById(id, rootView);
      if (playbackTimeAxisLandView == null) {
        break missingId;
      }

      id = R.id.playback_time_axis_view;
      PlaybackTimeAxisView playbackTimeAxisView = ViewFinder.findChildViewById(id, rootView);
      if (playbackTimeAxisView == null) {
        break missingId;
      }

      id = R.id.remote_play;
      SurfaceView remotePlay = ViewFinder.findChildViewById(id, rootView);
      if (remotePlay == null) {
        break missingId;
      }

      id = R.id.remote_play_layout;
      FrameLayout remotePlayLayout = ViewFinder.findChildViewById(id, rootView);
      if (remotePlayLayout == null) {
        break missingId;
      }

      // The root is cast here, between the remote_play_layout and rv_videos lookups. A
      // non-LinearLayout root therefore raises ClassCastException at this point even if later
      // children are missing, but a missing child earlier in the order is reported first. The
      // result is passed for the rootView field.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups resume after the root cast and follow the same set, find and break pattern as
      // before it.
      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewFinder.findChildViewById(id, rootView);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_for_landscape;
      LinearLayout titleBarForLandscape = ViewFinder.findChildViewById(id, rootView);
      if (titleBarForLandscape == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewFinder.findChildViewById(id, rootView);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_10s_hr;
      TextView tv10sHr = ViewFinder.findChildViewById(id, rootView);
      if (tv10sHr == null) {
        break missingId;
      }

      id = R.id.tv_10s_p;
      TextView tv10sP = ViewFinder.findChildViewById(id, rootView);
      if (tv10sP == null) {
        break missingId;
      }

      id = R.id.tv_all_alarm_type;
      TextView tvAllAlarmType = ViewFinder.findChildViewById(id, rootView);
      if (tvAllAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_current_speed;
      TextView tvCurrentSpeed = ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_current_speed_hr;
      TextView tvCurrentSpeedHr = ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentSpeedHr == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewFinder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.video_state_encrypt_hr;
      LinearLayout videoStateEncryptHr = ViewFinder.findChildViewById(id, rootView);
      if (videoStateEncryptHr == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local is non-null and the constructor call
      // below can go ahead.
      id = R.id.video_state_encrypt_v;
      LinearLayout videoStateEncryptV = ViewFinder.findChildViewById(id, rootView);
      if (videoStateEncryptV == null) {
        break missingId;
      }

      // The root is cast again for the private rootLayout field, while the local rootLayout from
      // the earlier cast fills the rootView slot, so both fields end up referring to the same
      // object.
      return new ActivityRemoteCloudPlayBackPortraitBinding((LinearLayout) rootView,
          btnBottomForLand, btnBottomVerticalLayout, btnExtraForVertical, btnLeftForLand,
          btnRightForLand, changeSpeedHr, changeSpeedV, downloadCircleProgressHr, downloadLayoutHr,
          empty, fl10sBeforeHr, fl10sBeforeV, ivAllAlarmType, ivBackToPortrait, ivCameraV,
          ivChangeToLandscape, ivDateLeft, ivDateRight, ivLandVideoCheck, ivPlayOrPause,
          ivPlayOrPauseHr, ivRecordVideoCheck, ivRecordVideoCheckVidePre, ivRecordVideoDownloadHr,
          ivRecordVideoDownloadV, ivRecordVideoHr, ivRecordVideoV, ivScreenLock, ivSnapshotRemoteHr,
          ivVoiceOnOrClose, ivVoiceOnOrCloseHr, layoutAlarmTypeOption, layoutDateAlarmType,
          layoutNoVideos, llAlarmType, llDate, llIvDateLeft, llIvDateRight, multiFunctionBar,
          playbackTimeAxisLandView, playbackTimeAxisView, remotePlay, remotePlayLayout, rootLayout,
          rvVideos, titleBar, titleBarForLandscape, titleBarLayout, tv10sHr, tv10sP, tvAllAlarmType,
          tvCurrentSpeed, tvCurrentSpeedHr, tvDate, videoStateEncryptHr, videoStateEncryptV);
    }
    // Reached only by a break. Resources.getResourceName turns the integer id into its
    // package-qualified name. For example, a missing tv_date yields a name ending in id/tv_date
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the readable name is thrown, so the failure points at the
    // layout id that is absent rather than at some later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

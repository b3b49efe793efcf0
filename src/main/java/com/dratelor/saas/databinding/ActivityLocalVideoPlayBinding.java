/*
 * Binds the activity_local_video_play layout: typed references to its RelativeLayout root and
 * twenty child views. Among them are a SurfaceView, a SeekBar and the app's MultiFunctionBar and
 * MyTitleBar. The inflate overloads inflate the layout and hand the root to bind, which looks up
 * every child in a fixed order. It throws at the first one missing and otherwise builds the
 * instance. Since all twenty lookups are required, a binding exists only for a root that contains
 * every one of these views.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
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
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityLocalVideoPlayBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts its argument to that type; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is public and final, set once by the private constructor. That constructor is
   * called only from bind after a non-null check, so no field here is ever null, and none can be
   * swapped for another view later.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnBottomVerticalLayout;

  @NonNull
  public final LinearLayout deleteFunc;

  @NonNull
  public final ImageView ivBackToPortrait;

  @NonNull
  public final ImageView ivChangeToLandscape;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final ImageView ivVoiceOnOrClose;

  @NonNull
  public final LinearLayout layoutTimeLineV;

  @NonNull
  public final MultiFunctionBar multiFunctionBar;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final SurfaceView playSurfaceview;

  @NonNull
  public final SeekBar seekBarProgressV;

  @NonNull
  public final LinearLayout shareFunc;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tvEndTimeV;

  @NonNull
  public final TextView tvPhotoVideoDelete;

  @NonNull
  public final TextView tvPhotoVideoShare;

  @NonNull
  public final TextView tvStartTimeV;

  /**
   * Twenty-one parameters in the same order as the fields; private, so bind is the only place that
   * creates an instance, and the arguments are stored without further checks.
   */
  private ActivityLocalVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout btnBottomVerticalLayout, @NonNull LinearLayout deleteFunc,
      @NonNull ImageView ivBackToPortrait, @NonNull ImageView ivChangeToLandscape,
      @NonNull ImageView ivPlayOrPause, @NonNull ImageView ivVoiceOnOrClose,
      @NonNull LinearLayout layoutTimeLineV, @NonNull MultiFunctionBar multiFunctionBar,
      @NonNull RelativeLayout playLayout, @NonNull SurfaceView playSurfaceview,
      @NonNull SeekBar seekBarProgressV, @NonNull LinearLayout shareFunc,
      @NonNull MyTitleBar titleBar, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView tvEndTimeV, @NonNull TextView tvPhotoVideoDelete,
      @NonNull TextView tvPhotoVideoShare, @NonNull TextView tvStartTimeV) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomLayout = bottomLayout;
    this.btnBottomVerticalLayout = btnBottomVerticalLayout;
    this.deleteFunc = deleteFunc;
    this.ivBackToPortrait = ivBackToPortrait;
    this.ivChangeToLandscape = ivChangeToLandscape;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivVoiceOnOrClose = ivVoiceOnOrClose;
    this.layoutTimeLineV = layoutTimeLineV;
    this.multiFunctionBar = multiFunctionBar;
    this.playLayout = playLayout;
    this.playSurfaceview = playSurfaceview;
    this.seekBarProgressV = seekBarProgressV;
    this.shareFunc = shareFunc;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.tvEndTimeV = tvEndTimeV;
    this.tvPhotoVideoDelete = tvPhotoVideoDelete;
    this.tvPhotoVideoShare = tvPhotoVideoShare;
    this.tvStartTimeV = tvStartTimeV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view given to bind, so callers can add it to a window or container as the
    // screen's content.
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater, which never attaches, so it can still derive layout
    // params for the root. When attachToParent is true, addView attaches it instead, which
    // requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_local_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup and never after its check, so a break leaves it naming the
    // view that failed. The order below decides which id is reported when more than one view is
    // missing.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewFinder.findChildViewById(id, rootView);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewFinder.findChildViewById(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_bottom_vertical_layout;
      LinearLayout btnBottomVerticalLayout = ViewFinder.findChildViewById(id, rootView);
      if (btnBottomVerticalLayout == null) {
        break missingId;
      }

      id = R.id.delete_func;
      LinearLayout deleteFunc = ViewFinder.findChildViewById(id, rootView);
      if (deleteFunc == null) {
        break missingId;
      }

      id = R.id.iv_back_to_portrait;
      ImageView ivBackToPortrait = ViewFinder.findChildViewById(id, rootView);
      if (ivBackToPortrait == null) {
        break missingId;
      }

      id = R.id.iv_change_to_landscape;
      ImageView ivChangeToLandscape = ViewFinder.findChildViewById(id, rootView);
      if (ivChangeToLandscape == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause;
      ImageView ivPlayOrPause = ViewFinder.findChildViewById(id, rootView);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.iv_voice_on_or_close;
      ImageView ivVoiceOnOrClose = ViewFinder.findChildViewById(id, rootView);
      if (ivVoiceOnOrClose == null) {
        break missingId;
      }

      id = R.id.layout_time_line_v;
      LinearLayout layoutTimeLineV = ViewFinder.findChildViewById(id, rootView);
      if (layoutTimeLineV == null) {
        break missingId;
      }

      // The app's own view types are found the same way as framework views, and a missing one
      // stops the bind just the same.
      id = R.id.multi_function_bar;
      MultiFunctionBar multiFunctionBar = ViewFinder.findChildViewById(id, rootView);
      if (multiFunctionBar == null) {
        break missingId;
      }

      id = R.id.play_layout;
      RelativeLayout playLayout = ViewFinder.findChildViewById(id, rootView);
      if (playLayout == null) {
        break missingId;
      }

      // A missing SurfaceView aborts the bind like any other view; there is no optional child in
      // this layout.
      id = R.id.play_surfaceview;
      SurfaceView playSurfaceview = ViewFinder.findChildViewById(id, rootView);
      if (playSurfaceview == null) {
        break missingId;
      }

      id = R.id.seekBar_progress_v;
      SeekBar seekBarProgressV = ViewFinder.findChildViewById(id, rootView);
      if (seekBarProgressV == null) {
        break missingId;
      }

      id = R.id.share_func;
      LinearLayout shareFunc = ViewFinder.findChildViewById(id, rootView);
      if (shareFunc == null) {
        break missingId;
      }

      // title_bar and title_bar_layout are separate ids and separate lookups; each must be present
      // on its own.
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewFinder.findChildViewById(id, rootView);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_time_v;
      TextView tvEndTimeV = ViewFinder.findChildViewById(id, rootView);
      if (tvEndTimeV == null) {
        break missingId;
      }

      id = R.id.tv_photo_video_delete;
      TextView tvPhotoVideoDelete = ViewFinder.findChildViewById(id, rootView);
      if (tvPhotoVideoDelete == null) {
        break missingId;
      }

      id = R.id.tv_photo_video_share;
      TextView tvPhotoVideoShare = ViewFinder.findChildViewById(id, rootView);
      if (tvPhotoVideoShare == null) {
        break missingId;
      }

      id = R.id.tv_start_time_v;
      TextView tvStartTimeV = ViewFinder.findChildViewById(id, rootView);
      if (tvStartTimeV == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The cast throws
      // ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityLocalVideoPlayBinding((RelativeLayout) rootView, bottomContainer,
          bottomLayout, btnBottomVerticalLayout, deleteFunc, ivBackToPortrait, ivChangeToLandscape,
          ivPlayOrPause, ivVoiceOnOrClose, layoutTimeLineV, multiFunctionBar, playLayout,
          playSurfaceview, seekBarProgressV, shareFunc, titleBar, titleBarLayout, tvEndTimeV,
          tvPhotoVideoDelete, tvPhotoVideoShare, tvStartTimeV);
    }
    // Example: if everything up to iv_play_or_pause is found but iv_voice_on_or_close is missing,
    // id holds R.id.iv_voice_on_or_close. getResourceName turns it into a package:type/entry name
    // ending in id/iv_voice_on_or_close, and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the buttons, panels, surface and text views of the video-check-play
 * layout, so callers reach them without repeated id lookups. An instance comes either from
 * inflate, which builds R.layout.layout_video_check_play and then binds it, or from bind, when the
 * view tree already exists. bind looks up each required id in a fixed order and, at the first
 * absent one, throws with that id's resource name instead of returning a half-filled object. Every
 * field is final and set once in the private constructor, so an instance never changes which views
 * it refers to.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.multiplay.view.MultiFunctionBar;

import views.ViewFinder;


/**
 * Instances exist only through bind, because the constructor is private; both inflate overloads
 * end in bind as well.
 */
public final class LayoutVideoCheckPlayBinding {
  /**
   * Root of the bound tree, the same object bind received, cast to LinearLayout; kept private and
   * handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once set: bind constructs an instance only after every
   * lookup has produced a view, and the constructor stores them as given.
   */
  @NonNull
  public final ImageButton btnAudio;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageButton btnFullscreen;

  @NonNull
  public final ImageButton btnLandAudio;

  @NonNull
  public final ImageButton btnLandCall;

  @NonNull
  public final ImageButton btnLandLock;

  @NonNull
  public final ImageButton btnLandPlayOnOff;

  @NonNull
  public final ImageButton btnLandPrivacy;

  @NonNull
  public final ImageButton btnLandPtz;

  @NonNull
  public final ImageButton btnLandRecord;

  @NonNull
  public final ImageButton btnLandSnap;

  @NonNull
  public final ImageButton btnPlayOnOff;

  /**
   * Declared ImageView, while the landscape counterpart is an ImageButton; bind casts to this
   * type, so the layout element must be an ImageView or a subclass such as ImageButton, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final ImageView btnPtz;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView btnSnap;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final RelativeLayout horBottomFuncLayout;

  @NonNull
  public final FrameLayout hrAll;

  @NonNull
  public final FrameLayout lanLayoutPtz;

  @NonNull
  public final ImageView landPtzCenterImg;

  @NonNull
  public final ImageView landPtzImg;

  @NonNull
  public final LinearLayout layoutPlayLeft;

  @NonNull
  public final LinearLayout layoutPlayRight;

  /**
   * Holds the binding that LayoutPortraitPtzBinding.bind produced for the view with id
   * layout_portrait_ptz, not that view itself.
   */
  @NonNull
  public final LayoutPortraitPtzBinding layoutPortraitPtz;

  @NonNull
  public final LinearLayout llBottomLeft;

  @NonNull
  public final LinearLayout llMiddleRight;

  /**
   * An app-defined view type; bind casts the found view to MultiFunctionBar, so the layout element
   * must be that class or a subclass.
   */
  @NonNull
  public final MultiFunctionBar multiFunctionBar;

  @NonNull
  public final LinearLayout powerLayout;

  /**
   * Comes from androidx; the cast in bind requires the element under recycle_play_area to be a
   * RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView recyclePlayArea;

  @NonNull
  public final SurfaceView remotePlay;

  @NonNull
  public final FrameLayout remotePlayLayout;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final TextView tvCheckFeedBack;

  @NonNull
  public final TextView tvLandStream;

  @NonNull
  public final TextView tvStream;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no checks of its own, so the non-null contract of the fields depends on bind having
   * validated every lookup before calling it.
   */
  private LayoutVideoCheckPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAudio, @NonNull ImageView btnBack, @NonNull ImageView btnCall,
      @NonNull ImageButton btnFullscreen, @NonNull ImageButton btnLandAudio,
      @NonNull ImageButton btnLandCall, @NonNull ImageButton btnLandLock,
      @NonNull ImageButton btnLandPlayOnOff, @NonNull ImageButton btnLandPrivacy,
      @NonNull ImageButton btnLandPtz, @NonNull ImageButton btnLandRecord,
      @NonNull ImageButton btnLandSnap, @NonNull ImageButton btnPlayOnOff,
      @NonNull ImageView btnPtz, @NonNull ImageView btnRecord, @NonNull ImageView btnSnap,
      @NonNull LinearLayout functionLayout, @NonNull RelativeLayout horBottomFuncLayout,
      @NonNull FrameLayout hrAll, @NonNull FrameLayout lanLayoutPtz,
      @NonNull ImageView landPtzCenterImg, @NonNull ImageView landPtzImg,
      @NonNull LinearLayout layoutPlayLeft, @NonNull LinearLayout layoutPlayRight,
      @NonNull LayoutPortraitPtzBinding layoutPortraitPtz, @NonNull LinearLayout llBottomLeft,
      @NonNull LinearLayout llMiddleRight, @NonNull MultiFunctionBar multiFunctionBar,
      @NonNull LinearLayout powerLayout, @NonNull RecyclerView recyclePlayArea,
      @NonNull SurfaceView remotePlay, @NonNull FrameLayout remotePlayLayout,
      @NonNull RelativeLayout rlytBack, @NonNull TextView tvCheckFeedBack,
      @NonNull TextView tvLandStream, @NonNull TextView tvStream, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnFullscreen = btnFullscreen;
    this.btnLandAudio = btnLandAudio;
    this.btnLandCall = btnLandCall;
    this.btnLandLock = btnLandLock;
    this.btnLandPlayOnOff = btnLandPlayOnOff;
    this.btnLandPrivacy = btnLandPrivacy;
    this.btnLandPtz = btnLandPtz;
    this.btnLandRecord = btnLandRecord;
    this.btnLandSnap = btnLandSnap;
    this.btnPlayOnOff = btnPlayOnOff;
    this.btnPtz = btnPtz;
    this.btnRecord = btnRecord;
    this.btnSnap = btnSnap;
    this.functionLayout = functionLayout;
    this.horBottomFuncLayout = horBottomFuncLayout;
    this.hrAll = hrAll;
    this.lanLayoutPtz = lanLayoutPtz;
    this.landPtzCenterImg = landPtzCenterImg;
    this.landPtzImg = landPtzImg;
    this.layoutPlayLeft = layoutPlayLeft;
    this.layoutPlayRight = layoutPlayRight;
    this.layoutPortraitPtz = layoutPortraitPtz;
    this.llBottomLeft = llBottomLeft;
    this.llMiddleRight = llMiddleRight;
    this.multiFunctionBar = multiFunctionBar;
    this.powerLayout = powerLayout;
    this.recyclePlayArea = recyclePlayArea;
    this.remotePlay = remotePlay;
    this.remotePlayLayout = remotePlayLayout;
    this.rlytBack = rlytBack;
    this.tvCheckFeedBack = tvCheckFeedBack;
    this.tvLandStream = tvLandStream;
    this.tvStream = tvStream;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root exactly as passed to bind; after inflate with attachToParent false, the
   * caller must add this view to a parent itself.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not built against any
   * container and nothing is attached.
   */
  @NonNull
  public static LayoutVideoCheckPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called directly on it.
   */
  @NonNull
  public static LayoutVideoCheckPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: with true, LayoutInflater returns the
    // parent rather than the inflated root, and bind needs the root; the parent is still passed so
    // the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.layout_video_check_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child by id under rootView through ViewFinder.findChildViewById and
   * builds the binding; throws NullPointerException naming the first absent id. The root must be a
   * LinearLayout, which only the cast at construction enforces.
   */
  @NonNull
  public static LayoutVideoCheckPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed; only
    // the return inside the block skips the throw below. Example: if btn_audio and btn_back are
    // found but btn_call is not, id equals R.id.btn_call at the break, and no later id is looked
    // up.
    missingId: {
      // Lookups follow the constructor's parameter order, so that order decides which id is
      // reported when several are absent.
      id = R.id.btn_audio;
      // A view that has this id but is of another class makes the cast throw ClassCastException
      // rather than reaching the missing-view path.
      ImageButton btnAudio = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ImageView btnCall = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_fullscreen;
      ImageButton btnFullscreen = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btn_land_audio;
      ImageButton btnLandAudio = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnLandAudio == null) {
        break missingId;
      }

      id = R.id.btn_land_call;
      ImageButton btnLandCall = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnLandCall == null) {
        break missingId;
      }

      id = R.id.btn_land_lock;
      ImageButton btnLandLock = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnLandLock == null) {
        break missingId;
      }

      id = R.id.btn_land_play_on_off;
      ImageButton btnLandPlayOnOff = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnLandPlayOnOff == null) {
        break missingId;
      }

      id = R.id.btn_land_privacy;
      ImageButton btnLandPrivacy = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnLandPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_land_ptz;
      ImageButton btnLandPtz = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnLandPtz == null) {
        break missingId;
      }

      id = R.id.btn_land_record;
      ImageButton btnLandRecord = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnLandRecord == null) {
        break missingId;
      }

      id = R.id.btn_land_snap;
      ImageButton btnLandSnap = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnLandSnap == null) {
        break missingId;
      }

      id = R.id.btn_play_on_off;
      ImageButton btnPlayOnOff = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnPlayOnOff == null) {
        break missingId;
      }

      id = R.id.btn_ptz;
      ImageView btnPtz = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnPtz == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_snap;
      ImageView btnSnap = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnSnap == null) {
        break missingId;
      }

      id = R.id.function_layout;
      LinearLayout functionLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.hor_bottom_func_layout;
      RelativeLayout horBottomFuncLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (horBottomFuncLayout == null) {
        break missingId;
      }

      id = R.id.hr_all;
      FrameLayout hrAll = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (hrAll == null) {
        break missingId;
      }

      id = R.id.lan_layout_ptz;
      FrameLayout lanLayoutPtz = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (lanLayoutPtz == null) {
        break missingId;
      }

      id = R.id.land_ptz_center_img;
      ImageView landPtzCenterImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (landPtzCenterImg == null) {
        break missingId;
      }

      id = R.id.land_ptz_img;
      ImageView landPtzImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (landPtzImg == null) {
        break missingId;
      }

      id = R.id.layout_play_left;
      LinearLayout layoutPlayLeft = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutPlayLeft == null) {
        break missingId;
      }

      id = R.id.layout_play_right;
      LinearLayout layoutPlayRight = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutPlayRight == null) {
        break missingId;
      }

      // Looked up as a plain View, because it is passed to LayoutPortraitPtzBinding.bind rather
      // than stored directly.
      id = R.id.layout_portrait_ptz;
      View layoutPortraitPtz = ViewFinder.findChildViewById(id, rootView);
      if (layoutPortraitPtz == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found; any exception from that bind
      // propagates out of this method before the remaining ids are checked.
      LayoutPortraitPtzBinding binding_layoutPortraitPtz = LayoutPortraitPtzBinding.bind(layoutPortraitPtz);

      id = R.id.ll_bottom_left;
      LinearLayout llBottomLeft = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBottomLeft == null) {
        break missingId;
      }

      id = R.id.ll_middle_right;
      LinearLayout llMiddleRight = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMiddleRight == null) {
        break missingId;
      }

      id = R.id.multi_function_bar;
      MultiFunctionBar multiFunctionBar = (MultiFunctionBar) ViewFinder.findChildViewById(id, rootView);
      if (multiFunctionBar == null) {
        break missingId;
      }

      id = R.id.power_layout;
      LinearLayout powerLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.recycle_play_area;
      RecyclerView recyclePlayArea = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclePlayArea == null) {
        break missingId;
      }

      id = R.id.remote_play;
      SurfaceView remotePlay = (SurfaceView) ViewFinder.findChildViewById(id, rootView);
      if (remotePlay == null) {
        break missingId;
      }

      id = R.id.remote_play_layout;
      FrameLayout remotePlayLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (remotePlayLayout == null) {
        break missingId;
      }

      id = R.id.rlyt_back;
      RelativeLayout rlytBack = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlytBack == null) {
        break missingId;
      }

      id = R.id.tv_check_feed_back;
      TextView tvCheckFeedBack = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_land_stream;
      TextView tvLandStream = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLandStream == null) {
        break missingId;
      }

      id = R.id.tv_stream;
      TextView tvStream = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStream == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded; a root that is not a
      // LinearLayout throws ClassCastException at this point rather than earlier.
      return new LayoutVideoCheckPlayBinding((LinearLayout) rootView, btnAudio, btnBack, btnCall,
          btnFullscreen, btnLandAudio, btnLandCall, btnLandLock, btnLandPlayOnOff, btnLandPrivacy,
          btnLandPtz, btnLandRecord, btnLandSnap, btnPlayOnOff, btnPtz, btnRecord, btnSnap,
          functionLayout, horBottomFuncLayout, hrAll, lanLayoutPtz, landPtzCenterImg, landPtzImg,
          layoutPlayLeft, layoutPlayRight, binding_layoutPortraitPtz, llBottomLeft, llMiddleRight,
          multiFunctionBar, powerLayout, recyclePlayArea, remotePlay, remotePlayLayout, rlytBack,
          tvCheckFeedBack, tvLandStream, tvStream, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed prefix; for example, if only the last lookup fails,
    // the message ends with id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_play_nav_land layout, whose root is a FrameLayout, to twenty-two typed child
 * fields: buttons, images, text views and the layouts that group them. inflate produces the view
 * tree and forwards it to bind. bind looks up all twenty-two ids in a fixed order and calls the
 * private constructor only once every lookup has returned a view. Unlike the portrait navigation
 * binding, it has no nested bindings, so every field holds a plain view. Any absent id ends the
 * search and raises a NullPointerException naming that id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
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
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentPlayNavLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnLandAudio;

  @NonNull
  public final ImageButton btnLandCall;

  @NonNull
  public final ImageButton btnLandLock;

  @NonNull
  public final ImageButton btnLandPage;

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

  /**
   * Declared as a TextView, not an ImageButton, despite the btn prefix. bind looks it up with the
   * TextView type, so code that uses it must treat it as a text view.
   */
  @NonNull
  public final TextView btnLandStream;

  @NonNull
  public final ImageButton btnLandVideoCheck;

  @NonNull
  public final RelativeLayout horBottomFuncLayout;

  @NonNull
  public final ImageView landPtzCenterImg;

  @NonNull
  public final ImageView landPtzImg;

  @NonNull
  public final FrameLayout layoutLandPtz;

  @NonNull
  public final LinearLayout layoutPlayLeft;

  @NonNull
  public final LinearLayout layoutPlayRight;

  @NonNull
  public final LinearLayout llBottomLeft;

  @NonNull
  public final LinearLayout llMiddleRight;

  @NonNull
  public final RelativeLayout rlytBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-three parameters in the same order as the fields, and bind passes them by position.
   * Reordering one list without the other would swap views of the same type, such as the ten
   * ImageButtons, with no compile error.
   */
  private FragmentPlayNavLandBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageButton btnLandAudio, @NonNull ImageButton btnLandCall,
      @NonNull ImageButton btnLandLock, @NonNull ImageButton btnLandPage,
      @NonNull ImageButton btnLandPlayOnOff, @NonNull ImageButton btnLandPrivacy,
      @NonNull ImageButton btnLandPtz, @NonNull ImageButton btnLandRecord,
      @NonNull ImageButton btnLandSnap, @NonNull TextView btnLandStream,
      @NonNull ImageButton btnLandVideoCheck, @NonNull RelativeLayout horBottomFuncLayout,
      @NonNull ImageView landPtzCenterImg, @NonNull ImageView landPtzImg,
      @NonNull FrameLayout layoutLandPtz, @NonNull LinearLayout layoutPlayLeft,
      @NonNull LinearLayout layoutPlayRight, @NonNull LinearLayout llBottomLeft,
      @NonNull LinearLayout llMiddleRight, @NonNull RelativeLayout rlytBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLandAudio = btnLandAudio;
    this.btnLandCall = btnLandCall;
    this.btnLandLock = btnLandLock;
    this.btnLandPage = btnLandPage;
    this.btnLandPlayOnOff = btnLandPlayOnOff;
    this.btnLandPrivacy = btnLandPrivacy;
    this.btnLandPtz = btnLandPtz;
    this.btnLandRecord = btnLandRecord;
    this.btnLandSnap = btnLandSnap;
    this.btnLandStream = btnLandStream;
    this.btnLandVideoCheck = btnLandVideoCheck;
    this.horBottomFuncLayout = horBottomFuncLayout;
    this.landPtzCenterImg = landPtzCenterImg;
    this.landPtzImg = landPtzImg;
    this.layoutLandPtz = layoutLandPtz;
    this.layoutPlayLeft = layoutPlayLeft;
    this.layoutPlayRight = layoutPlayRight;
    this.llBottomLeft = llBottomLeft;
    this.llMiddleRight = llMiddleRight;
    this.rlytBack = rlytBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayNavLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayNavLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and addView below does it instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_play_nav_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayNavLandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order, from btn_back first to tv_title last, and the first null
    // leaves the block with id still set to that view. For example, if btn_land_ptz is missing,
    // seven views have already been found, id equals R.id.btn_land_ptz, and the fourteen ids after
    // it are never checked.
    missingId: {
      id = R.id.btn_back;
      // The lookup result is assigned straight to the declared type. A view of a different class
      // at this id would fail with ClassCastException at this assignment rather than come back as
      // null.
      ImageView btnBack = ViewFinder.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_land_audio;
      ImageButton btnLandAudio = ViewFinder.findChildViewById(id, rootView);
      if (btnLandAudio == null) {
        break missingId;
      }

      id = R.id.btn_land_call;
      ImageButton btnLandCall = ViewFinder.findChildViewById(id, rootView);
      if (btnLandCall == null) {
        break missingId;
      }

      id = R.id.btn_land_lock;
      ImageButton btnLandLock = ViewFinder.findChildViewById(id, rootView);
      if (btnLandLock == null) {
        break missingId;
      }

      id = R.id.btn_land_page;
      ImageButton btnLandPage = ViewFinder.findChildViewById(id, rootView);
      if (btnLandPage == null) {
        break missingId;
      }

      id = R.id.btn_land_play_on_off;
      ImageButton btnLandPlayOnOff = ViewFinder.findChildViewById(id, rootView);
      if (btnLandPlayOnOff == null) {
        break missingId;
      }

      id = R.id.btn_land_privacy;
      ImageButton btnLandPrivacy = ViewFinder.findChildViewById(id, rootView);
      if (btnLandPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_land_ptz;
      ImageButton btnLandPtz = ViewFinder.findChildViewById(id, rootView);
      if (btnLandPtz == null) {
        break missingId;
      }

      id = R.id.btn_land_record;
      ImageButton btnLandRecord = ViewFinder.findChildViewById(id, rootView);
      if (btnLandRecord == null) {
        break missingId;
      }

      id = R.id.btn_land_snap;
      ImageButton btnLandSnap = ViewFinder.findChildViewById(id, rootView);
      if (btnLandSnap == null) {
        break missingId;
      }

      id = R.id.btn_land_stream;
      TextView btnLandStream = ViewFinder.findChildViewById(id, rootView);
      if (btnLandStream == null) {
        break missingId;
      }

      id = R.id.btn_land_video_check;
      ImageButton btnLandVideoCheck = ViewFinder.findChildViewById(id, rootView);
      if (btnLandVideoCheck == null) {
        break missingId;
      }

      id = R.id.hor_bottom_func_layout;
      RelativeLayout horBottomFuncLayout = ViewFinder.findChildViewById(id, rootView);
      if (horBottomFuncLayout == null) {
        break missingId;
      }

      id = R.id.land_ptz_center_img;
      ImageView landPtzCenterImg = ViewFinder.findChildViewById(id, rootView);
      if (landPtzCenterImg == null) {
        break missingId;
      }

      id = R.id.land_ptz_img;
      ImageView landPtzImg = ViewFinder.findChildViewById(id, rootView);
      if (landPtzImg == null) {
        break missingId;
      }

      id = R.id.layout_land_ptz;
      FrameLayout layoutLandPtz = ViewFinder.findChildViewById(id, rootView);
      if (layoutLandPtz == null) {
        break missingId;
      }

      id = R.id.layout_play_left;
      LinearLayout layoutPlayLeft = ViewFinder.findChildViewById(id, rootView);
      if (layoutPlayLeft == null) {
        break missingId;
      }

      id = R.id.layout_play_right;
      LinearLayout layoutPlayRight = ViewFinder.findChildViewById(id, rootView);
      if (layoutPlayRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom_left;
      LinearLayout llBottomLeft = ViewFinder.findChildViewById(id, rootView);
      if (llBottomLeft == null) {
        break missingId;
      }

      id = R.id.ll_middle_right;
      LinearLayout llMiddleRight = ViewFinder.findChildViewById(id, rootView);
      if (llMiddleRight == null) {
        break missingId;
      }

      id = R.id.rlyt_back;
      RelativeLayout rlytBack = ViewFinder.findChildViewById(id, rootView);
      if (rlytBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twenty-two views are found. The cast then requires the inflated root
      // to be a FrameLayout, or it throws ClassCastException.
      return new FragmentPlayNavLandBinding((FrameLayout) rootView, btnBack, btnLandAudio,
          btnLandCall, btnLandLock, btnLandPage, btnLandPlayOnOff, btnLandPrivacy, btnLandPtz,
          btnLandRecord, btnLandSnap, btnLandStream, btnLandVideoCheck, horBottomFuncLayout,
          landPtzCenterImg, landPtzImg, layoutLandPtz, layoutPlayLeft, layoutPlayRight,
          llBottomLeft, llMiddleRight, rlytBack, tvTitle);
    }
    // getResourceName gives the full package:type/name for the id that failed, such as the entry
    // for btn_land_ptz in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

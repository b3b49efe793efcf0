package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * Binding for layout_portrait_ptz. playPtz is the root FrameLayout itself, and the other five
 * views are looked up and required.
 */
public final class LayoutPortraitPtzBinding {
  /** The root FrameLayout of the View tree. */
  private final FrameLayout rootView;

  /** A statically referenced, public field for the element with id "btn_close_ptz". */
  public final ImageView btnClosePtz;

  /** A statically referenced, public field for the element with id "layout_land_ptz". */
  public final FrameLayout layoutLandPtz;

  /** A statically referenced, public field for the element with id "play_ptz". */
  public final FrameLayout playPtz;

  /** A statically referenced, public field for the element with id "ptz_back_img". */
  public final ImageView ptzBackImg;

  /** A statically referenced, public field for the element with id "ptz_center_img". */
  public final ImageView ptzCenterImg;

  /** A statically referenced, public field for the element with id "ptz_seekBar". */
  public final AppCompatSeekBar ptzSeekBar;

  private LayoutPortraitPtzBinding(
      FrameLayout rootView,
      ImageView btnClosePtz,
      FrameLayout layoutLandPtz,
      FrameLayout playPtz,
      ImageView ptzBackImg,
      ImageView ptzCenterImg,
      AppCompatSeekBar ptzSeekBar) {
    this.rootView = rootView;
    this.btnClosePtz = btnClosePtz;
    this.layoutLandPtz = layoutLandPtz;
    this.playPtz = playPtz;
    this.ptzBackImg = ptzBackImg;
    this.ptzCenterImg = ptzCenterImg;
    this.ptzSeekBar = ptzSeekBar;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutPortraitPtzBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPortraitPtzBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_portrait_ptz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPortraitPtzBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is assigned before each lookup, so a break reports the view just looked up, and the first
    // missing one in field order wins.
    missingId: {
      id = R.id.btn_close_ptz;
      ImageView btnClosePtz = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnClosePtz == null) {
        break missingId;
      }

      id = R.id.layout_land_ptz;
      FrameLayout layoutLandPtz = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutLandPtz == null) {
        break missingId;
      }

      // play_ptz is the root, so it is not looked up and id is left unchanged here; it can never
      // cause the missing-view path. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout playPtz = (FrameLayout) rootView;

      id = R.id.ptz_back_img;
      ImageView ptzBackImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ptzBackImg == null) {
        break missingId;
      }

      id = R.id.ptz_center_img;
      ImageView ptzCenterImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ptzCenterImg == null) {
        break missingId;
      }

      id = R.id.ptz_seekBar;
      AppCompatSeekBar ptzSeekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(id, rootView);
      if (ptzSeekBar == null) {
        break missingId;
      }

      // playPtz is passed as both root and field, so getRoot() and playPtz are always the same
      // object.
      return new LayoutPortraitPtzBinding(playPtz, btnClosePtz, layoutLandPtz, playPtz,
          ptzBackImg, ptzCenterImg, ptzSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

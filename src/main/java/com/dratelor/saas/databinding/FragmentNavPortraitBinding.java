/*
 * Wraps the inflated fragment_nav_portrait layout and exposes its RelativeLayout root, eight child
 * views and two nested bindings as final fields. inflate turns the layout resource into a view
 * tree and hands it to bind. bind looks up each required child by id in a fixed order and builds
 * the instance through the private constructor, so every field is set once. A layout that lacks
 * any listed id ends in a NullPointerException naming that id, and no partly filled object is
 * returned.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentNavPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout belowFuctionLayout;

  @NonNull
  public final ImageButton btnAudio;

  @NonNull
  public final ImageButton btnFullscreen;

  @NonNull
  public final ImageButton btnPages;

  @NonNull
  public final ImageButton btnPlayOnOff;

  @NonNull
  public final LinearLayout functionLayout;

  /**
   * Holds a nested binding, not a raw view. bind wraps the view found at layout_portrait_play_back
   * before storing it, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutPortraitPlayBackBinding layoutPortraitPlayBack;

  @NonNull
  public final LayoutPortraitPtzBinding layoutPortraitPtz;

  @NonNull
  public final RecyclerView recyclePlayPower;

  @NonNull
  public final TextView tvStream;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views that it has
   * already checked for null.
   */
  private FragmentNavPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout belowFuctionLayout, @NonNull ImageButton btnAudio,
      @NonNull ImageButton btnFullscreen, @NonNull ImageButton btnPages,
      @NonNull ImageButton btnPlayOnOff, @NonNull LinearLayout functionLayout,
      @NonNull LayoutPortraitPlayBackBinding layoutPortraitPlayBack,
      @NonNull LayoutPortraitPtzBinding layoutPortraitPtz,
      @NonNull RecyclerView recyclePlayPower, @NonNull TextView tvStream) {
    this.rootView = rootView;
    this.belowFuctionLayout = belowFuctionLayout;
    this.btnAudio = btnAudio;
    this.btnFullscreen = btnFullscreen;
    this.btnPages = btnPages;
    this.btnPlayOnOff = btnPlayOnOff;
    this.functionLayout = functionLayout;
    this.layoutPortraitPlayBack = layoutPortraitPlayBack;
    this.layoutPortraitPtz = layoutPortraitPtz;
    this.recyclePlayPower = recyclePlayPower;
    this.tvStream = tvStream;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and is done by addView below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_nav_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavPortraitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Children are checked in declaration order, and the first absent one stops the search. For
    // example, if btn_audio is missing, id already holds R.id.btn_audio when the break runs, and
    // btn_fullscreen and every later id are never looked up.
    missingId: {
      id = R.id.below_fuction_layout;
      LinearLayout belowFuctionLayout = ViewFinder.findChildViewById(id, rootView);
      if (belowFuctionLayout == null) {
        break missingId;
      }

      id = R.id.btn_audio;
      ImageButton btnAudio = ViewFinder.findChildViewById(id, rootView);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_fullscreen;
      ImageButton btnFullscreen = ViewFinder.findChildViewById(id, rootView);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btn_pages;
      ImageButton btnPages = ViewFinder.findChildViewById(id, rootView);
      if (btnPages == null) {
        break missingId;
      }

      id = R.id.btn_play_on_off;
      ImageButton btnPlayOnOff = ViewFinder.findChildViewById(id, rootView);
      if (btnPlayOnOff == null) {
        break missingId;
      }

      id = R.id.function_layout;
      LinearLayout functionLayout = ViewFinder.findChildViewById(id, rootView);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.layout_portrait_play_back;
      View layoutPortraitPlayBack = ViewFinder.findChildViewById(id, rootView);
      if (layoutPortraitPlayBack == null) {
        break missingId;
      }
      // Any exception thrown by LayoutPortraitPlayBackBinding.bind propagates from here directly.
      // It never passes through the missing-view message below.
      LayoutPortraitPlayBackBinding binding_layoutPortraitPlayBack = LayoutPortraitPlayBackBinding.bind(layoutPortraitPlayBack);

      id = R.id.layout_portrait_ptz;
      View layoutPortraitPtz = ViewFinder.findChildViewById(id, rootView);
      if (layoutPortraitPtz == null) {
        break missingId;
      }
      LayoutPortraitPtzBinding binding_layoutPortraitPtz = LayoutPortraitPtzBinding.bind(layoutPortraitPtz);

      id = R.id.recycle_play_power;
      RecyclerView recyclePlayPower = ViewFinder.findChildViewById(id, rootView);
      if (recyclePlayPower == null) {
        break missingId;
      }

      id = R.id.tv_stream;
      TextView tvStream = ViewFinder.findChildViewById(id, rootView);
      if (tvStream == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      return new FragmentNavPortraitBinding((RelativeLayout) rootView, belowFuctionLayout, btnAudio,
          btnFullscreen, btnPages, btnPlayOnOff, functionLayout,
          binding_layoutPortraitPlayBack, binding_layoutPortraitPtz, recyclePlayPower,
          tvStream);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

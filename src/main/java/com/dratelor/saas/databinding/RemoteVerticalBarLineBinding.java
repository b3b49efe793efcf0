/*
 * Binds the remote_vertical_bar_line layout: four image buttons, a container layout and a link
 * speed label under a RelativeLayout root. Callers get an instance from an inflate overload, or
 * from bind when the view already exists. RemoteplayLayoutLineBinding.bind uses bind on its
 * included bar. bind checks six children in a fixed order and throws a NullPointerException that
 * names the first missing one.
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

import com.dratelor.saas.R;

import views.ViewFinder;


public final class RemoteVerticalBarLineBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton audioVbtn;

  @NonNull
  public final ImageButton captureVbtn;

  @NonNull
  public final LinearLayout fuctionLayout;

  @NonNull
  public final ImageButton fullscreenVbtn;

  @NonNull
  public final TextView linkspeedVtv;

  @NonNull
  public final ImageButton recordVbtn;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private RemoteVerticalBarLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton audioVbtn, @NonNull ImageButton captureVbtn,
      @NonNull LinearLayout fuctionLayout, @NonNull ImageButton fullscreenVbtn,
      @NonNull TextView linkspeedVtv, @NonNull ImageButton recordVbtn) {
    this.rootView = rootView;
    this.audioVbtn = audioVbtn;
    this.captureVbtn = captureVbtn;
    this.fuctionLayout = fuctionLayout;
    this.fullscreenVbtn = fullscreenVbtn;
    this.linkspeedVtv = linkspeedVtv;
    this.recordVbtn = recordVbtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteVerticalBarLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteVerticalBarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attachToParent alone decides
    // whether addView runs. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.remote_vertical_bar_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteVerticalBarLineBinding bind(@NonNull View rootView) {
    // Tracks the id under test. For example, if audio_vbtn and capture_vbtn are found but
    // fuction_layout is not, the throw reports R.id.fuction_layout.
    int id;
    missingId: {
      id = R.id.audio_vbtn;
      ImageButton audioVbtn = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (audioVbtn == null) {
        break missingId;
      }

      id = R.id.capture_vbtn;
      ImageButton captureVbtn = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (captureVbtn == null) {
        break missingId;
      }

      id = R.id.fuction_layout;
      LinearLayout fuctionLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (fuctionLayout == null) {
        break missingId;
      }

      id = R.id.fullscreen_vbtn;
      ImageButton fullscreenVbtn = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (fullscreenVbtn == null) {
        break missingId;
      }

      id = R.id.linkspeed_vtv;
      TextView linkspeedVtv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (linkspeedVtv == null) {
        break missingId;
      }

      id = R.id.record_vbtn;
      ImageButton recordVbtn = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (recordVbtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to RelativeLayout here.
      return new RemoteVerticalBarLineBinding((RelativeLayout) rootView, audioVbtn, captureVbtn,
          fuctionLayout, fullscreenVbtn, linkspeedVtv, recordVbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

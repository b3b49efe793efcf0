/*
 * Gives typed access to the views of one list-item layout, which holds a surface, a caption bar, a
 * privacy button and a tip panel. inflate builds R.layout.list_item_glass and passes its root to
 * bind. bind looks up each required child and throws with the resource name of the first absent
 * id. The root serves twice, as rootView and as flytGlass, both the same RelativeLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.multiplay.view.MultiFunctionBar;

import views.ViewFinder;


public final class ListItemGlassBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnVerPrivacy;

  @NonNull
  public final MultiFunctionBar caption;

  /**
   * Same object as the one getRoot returns; bind assigns it from the root cast rather than from an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout flytGlass;

  @NonNull
  public final LinearLayout playPtz3dTip;

  @NonNull
  public final SurfaceView svGlass;

  private ListItemGlassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnVerPrivacy, @NonNull MultiFunctionBar caption,
      @NonNull RelativeLayout flytGlass, @NonNull LinearLayout playPtz3dTip,
      @NonNull SurfaceView svGlass) {
    this.rootView = rootView;
    this.btnVerPrivacy = btnVerPrivacy;
    this.caption = caption;
    this.flytGlass = flytGlass;
    this.playPtz3dTip = playPtz3dTip;
    this.svGlass = svGlass;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGlassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs; parent only
    // supplies layout parameters, and addView below attaches when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_glass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGlassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out here with id holding the failing id; only full success returns
    // from inside the block.
    missingId: {
      id = R.id.btn_ver_privacy;
      ImageButton btnVerPrivacy = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnVerPrivacy == null) {
        break missingId;
      }

      id = R.id.caption;
      MultiFunctionBar caption = (MultiFunctionBar) ViewFinder.findChildViewById(id, rootView);
      if (caption == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is flytGlass. The cast runs before the last two
      // lookups, so a root that is not a RelativeLayout throws ClassCastException even if
      // play_ptz_3d_tip or sv_glass is also missing.
      RelativeLayout flytGlass = (RelativeLayout) rootView;

      id = R.id.play_ptz_3d_tip;
      LinearLayout playPtz3dTip = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (playPtz3dTip == null) {
        break missingId;
      }

      id = R.id.sv_glass;
      SurfaceView svGlass = (SurfaceView) ViewFinder.findChildViewById(id, rootView);
      if (svGlass == null) {
        break missingId;
      }

      return new ListItemGlassBinding((RelativeLayout) rootView, btnVerPrivacy, caption, flytGlass,
          playPtz3dTip, svGlass);
    }
    // For example, if only sv_glass is absent, id equals R.id.sv_glass here, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

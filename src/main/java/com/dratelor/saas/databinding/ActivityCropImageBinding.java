/*
 * Wraps the activity_crop_image layout in a binding with a RelativeLayout root and seven required
 * child views, one of them a ClipImageLayout. inflate always routes through bind. bind resolves
 * the seven ids one after another via ViewFinder, ends with a NullPointerException naming the
 * first absent view, or passes all of them to the private constructor. The result exposes each
 * view as a public final field and the root through getRoot.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.dratelor.saas.ui.widget.zoomimagelayout.ClipImageLayout;

import views.ViewFinder;


public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBarLl;

  @NonNull
  public final LinearLayout cropClose;

  @NonNull
  public final ClipImageLayout cropImageLayout;

  @NonNull
  public final LinearLayout cropSure;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvPhotoVideoDelete;

  @NonNull
  public final TextView tvPhotoVideoShare;

  private ActivityCropImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBarLl, @NonNull LinearLayout cropClose,
      @NonNull ClipImageLayout cropImageLayout, @NonNull LinearLayout cropSure,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvPhotoVideoDelete,
      @NonNull TextView tvPhotoVideoShare) {
    // Reached only from bind after every lookup returned non-null, so no field here is null and
    // none is reassigned later.
    this.rootView = rootView;
    this.bottomBarLl = bottomBarLl;
    this.cropClose = cropClose;
    this.cropImageLayout = cropImageLayout;
    this.cropSure = cropSure;
    this.titleBar = titleBar;
    this.tvPhotoVideoDelete = tvPhotoVideoDelete;
    this.tvPhotoVideoShare = tvPhotoVideoShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root's own layout params unused
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only serves for layout params. addView then
    // attaches on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.bottom_bar_ll;
      LinearLayout bottomBarLl = ViewFinder.findChildViewById(id, rootView);
      if (bottomBarLl == null) {
        break missingId;
      }

      id = R.id.crop_close;
      LinearLayout cropClose = ViewFinder.findChildViewById(id, rootView);
      if (cropClose == null) {
        break missingId;
      }

      id = R.id.crop_image_layout;
      ClipImageLayout cropImageLayout = ViewFinder.findChildViewById(id, rootView);
      if (cropImageLayout == null) {
        break missingId;
      }

      id = R.id.crop_sure;
      LinearLayout cropSure = ViewFinder.findChildViewById(id, rootView);
      if (cropSure == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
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

      // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCropImageBinding((RelativeLayout) rootView, bottomBarLl, cropClose,
          cropImageLayout, cropSure, titleBar, tvPhotoVideoDelete, tvPhotoVideoShare);
    }
    // Lookups stop at the first failure. For example, if crop_image_layout is missing, id holds
    // R.id.crop_image_layout, and crop_sure, title_bar and both text views are never checked. The
    // message then names crop_image_layout as a package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

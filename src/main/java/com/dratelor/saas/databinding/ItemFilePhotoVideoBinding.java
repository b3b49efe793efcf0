/*
 * Binds the item_file_photo_video layout, a RelativeLayout root with a MyImageView, an image view,
 * a checkbox and a text view, to typed fields. inflate produces the root and calls bind, which
 * looks up four children by id and stops at the first one missing. selectIv is not looked up: it
 * is the root itself, so selectIv and getRoot() return the same object and anything set on one
 * shows on the other.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyImageView;

import views.ViewFinder;


public final class ItemFilePhotoVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView item3;

  @NonNull
  public final ImageView ivFileVideo;

  @NonNull
  public final CheckBox locCheck;

  /**
   * Filled in by bind without a lookup.
   */
  @NonNull
  public final RelativeLayout selectIv;

  @NonNull
  public final TextView tvFileVideo;

  private ItemFilePhotoVideoBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView item3,
      @NonNull ImageView ivFileVideo, @NonNull CheckBox locCheck,
      @NonNull RelativeLayout selectIv, @NonNull TextView tvFileVideo) {
    this.rootView = rootView;
    this.item3 = item3;
    this.ivFileVideo = ivFileVideo;
    this.locCheck = locCheck;
    this.selectIv = selectIv;
    this.tvFileVideo = tvFileVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilePhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilePhotoVideoBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id for the error message; the selectIv step leaves it at
    // loc_check, but that step cannot fail.
    int id;
    missingId: {
      id = R.id.item3;
      // The found view must be a MyImageView or a subclass for this cast to succeed.
      MyImageView item3 = (MyImageView) ViewFinder.findChildViewById(id, rootView);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.iv_file_video;
      ImageView ivFileVideo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFileVideo == null) {
        break missingId;
      }

      id = R.id.loc_check;
      CheckBox locCheck = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (locCheck == null) {
        break missingId;
      }

      // The root layout itself doubles as the selection view.
      RelativeLayout selectIv = (RelativeLayout) rootView;

      id = R.id.tv_file_video;
      TextView tvFileVideo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFileVideo == null) {
        break missingId;
      }

      // All four looked-up views are non-null here; the root must be a RelativeLayout, which the
      // earlier selectIv cast has already required.
      return new ItemFilePhotoVideoBinding((RelativeLayout) rootView, item3, ivFileVideo, locCheck,
          selectIv, tvFileVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of one item_get_photo row: a check box, an image and a MyImageView under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind. bind fetches the
 * three children in a fixed order and constructs the binding only once all of them are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyImageView;

import views.ViewFinder;


public final class ItemGetPhotoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkGetPhoto;

  @NonNull
  public final ImageView ivCheckDeletePhoto;

  @NonNull
  public final MyImageView ivGetPhoto;

  private ItemGetPhotoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkGetPhoto,
      @NonNull ImageView ivCheckDeletePhoto, @NonNull MyImageView ivGetPhoto) {
    this.rootView = rootView;
    this.checkGetPhoto = checkGetPhoto;
    this.ivCheckDeletePhoto = ivCheckDeletePhoto;
    this.ivGetPhoto = ivGetPhoto;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the inflater returns the inflated root, not parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.item_get_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetPhotoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so if both check_get_photo and iv_get_photo are missing, the
    // error names check_get_photo.
    missingId: {
      id = R.id.check_get_photo;
      CheckBox checkGetPhoto = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkGetPhoto == null) {
        break missingId;
      }

      id = R.id.iv_check_delete_photo;
      ImageView ivCheckDeletePhoto = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCheckDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_get_photo;
      MyImageView ivGetPhoto = (MyImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivGetPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A root of another type fails
      // with ClassCastException instead of the missing-view error.
      return new ItemGetPhotoBinding((RelativeLayout) rootView, checkGetPhoto, ivCheckDeletePhoto,
          ivGetPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

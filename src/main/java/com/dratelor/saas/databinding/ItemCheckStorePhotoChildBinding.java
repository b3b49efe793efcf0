/*
 * Binds the item_check_store_photo_child layout: a RelativeLayout root holding three ImageViews
 * for a photo, a delete icon and a warning icon. inflate and bind follow the same path as the
 * other bindings. bind checks the three ids in the order photo, delete, warn and throws for the
 * first one that is absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemCheckStorePhotoChildBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChildPhoto;

  @NonNull
  public final ImageView ivChildPhotoDelete;

  @NonNull
  public final ImageView ivChildPhotoWarn;

  private ItemCheckStorePhotoChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChildPhoto, @NonNull ImageView ivChildPhotoDelete,
      @NonNull ImageView ivChildPhotoWarn) {
    this.rootView = rootView;
    this.ivChildPhoto = ivChildPhoto;
    this.ivChildPhotoDelete = ivChildPhotoDelete;
    this.ivChildPhotoWarn = ivChildPhotoWarn;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemCheckStorePhotoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStorePhotoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView does any attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_store_photo_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStorePhotoChildBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout that has iv_child_photo and iv_child_photo_delete but lacks
    // iv_child_photo_warn passes two checks. It breaks on the third with id equal to
    // R.id.iv_child_photo_warn, and the exception names that id.
    missingId: {
      id = R.id.iv_child_photo;
      ImageView ivChildPhoto = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivChildPhoto == null) {
        break missingId;
      }

      id = R.id.iv_child_photo_delete;
      ImageView ivChildPhotoDelete = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivChildPhotoDelete == null) {
        break missingId;
      }

      id = R.id.iv_child_photo_warn;
      ImageView ivChildPhotoWarn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivChildPhotoWarn == null) {
        break missingId;
      }

      // All three images were found by this point, and the root must be a RelativeLayout for the
      // cast to succeed.
      return new ItemCheckStorePhotoChildBinding((RelativeLayout) rootView, ivChildPhoto,
          ivChildPhotoDelete, ivChildPhotoWarn);
    }
    // getResourceName gives the package-qualified name of the id that failed, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

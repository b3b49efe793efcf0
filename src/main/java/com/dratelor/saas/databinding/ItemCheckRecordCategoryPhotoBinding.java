/*
 * Binds the item_check_record_category_photo layout: a RelativeLayout root with a single
 * ImageView. inflate creates the tree and delegates to bind, which resolves that one id and throws
 * with its resource name if it is absent.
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


public final class ItemCheckRecordCategoryPhotoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChildPhoto;

  private ItemCheckRecordCategoryPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChildPhoto) {
    this.rootView = rootView;
    this.ivChildPhoto = ivChildPhoto;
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
  public static ItemCheckRecordCategoryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRecordCategoryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true, addView attaches
    // the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_check_record_category_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRecordCategoryPhotoBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if does the check instead of a labeled block, and the
    // failure message has the same form as in the other bindings.
    int id = R.id.iv_child_photo;
    ImageView ivChildPhoto = (ImageView) ViewFinder.findChildViewById(id, rootView);
    if (ivChildPhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast fails with ClassCastException when the view passed to bind is not a
    // RelativeLayout.
    return new ItemCheckRecordCategoryPhotoBinding((RelativeLayout) rootView, ivChildPhoto);
  }
}

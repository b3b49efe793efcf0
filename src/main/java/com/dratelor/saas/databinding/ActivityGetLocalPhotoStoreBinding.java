/*
 * Wraps the activity_get_local_photo_store layout in an object holding its RelativeLayout root and
 * six child views. These include a RecyclerView, a MyTitleBar and a RelativeLayout named tlTop.
 * Both inflate overloads end in bind, which resolves every id before the private constructor runs,
 * so all fields are non-null and fixed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityGetLocalPhotoStoreBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycleGetLocalPhoto;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RelativeLayout tlTop;

  @NonNull
  public final TextView tvGetLocalPhotoFinish;

  @NonNull
  public final TextView tvGetLocalPhotoView;

  /**
   * Called only from bind, with views that passed their null checks; argument order must match the
   * fields.
   */
  private ActivityGetLocalPhotoStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recycleGetLocalPhoto,
      @NonNull MyTitleBar titleBar, @NonNull RelativeLayout tlTop,
      @NonNull TextView tvGetLocalPhotoFinish, @NonNull TextView tvGetLocalPhotoView) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recycleGetLocalPhoto = recycleGetLocalPhoto;
    this.titleBar = titleBar;
    this.tlTop = tlTop;
    this.tvGetLocalPhotoFinish = tvGetLocalPhotoFinish;
    this.tvGetLocalPhotoView = tvGetLocalPhotoView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so no container layout params are applied.
   */
  @NonNull
  public static ActivityGetLocalPhotoStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetLocalPhotoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_local_photo_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since it is cast to one when the instance is built.
   */
  @NonNull
  public static ActivityGetLocalPhotoStoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed check breaks out here and skips the return, so the throw sees id set to the
    // missing view.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycle_get_local_photo;
      RecyclerView recycleGetLocalPhoto = ViewFinder.findChildViewById(id, rootView);
      if (recycleGetLocalPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_top;
      RelativeLayout tlTop = ViewFinder.findChildViewById(id, rootView);
      if (tlTop == null) {
        break missingId;
      }

      id = R.id.tv_get_local_photo_finish;
      TextView tvGetLocalPhotoFinish = ViewFinder.findChildViewById(id, rootView);
      if (tvGetLocalPhotoFinish == null) {
        break missingId;
      }

      id = R.id.tv_get_local_photo_view;
      TextView tvGetLocalPhotoView = ViewFinder.findChildViewById(id, rootView);
      if (tvGetLocalPhotoView == null) {
        break missingId;
      }

      return new ActivityGetLocalPhotoStoreBinding((RelativeLayout) rootView, llBottom,
          recycleGetLocalPhoto, titleBar, tlTop, tvGetLocalPhotoFinish, tvGetLocalPhotoView);
    }
    // Example: if tl_top is missing, ll_bottom, recycle_get_local_photo and title_bar are found
    // first. The block then exits with id = R.id.tl_top, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

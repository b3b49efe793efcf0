/*
 * Binds the photo edit layout into final fields for a FrameLayout container, four image views and
 * a title bar, plus imageLayout. imageLayout is taken from the root instead of being looked up, so
 * bind checks only five ids. inflate loads R.layout.activity_photo_edit and passes the root to
 * bind, and any missing id aborts with an exception naming it.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityPhotoEditBinding implements ViewBinding {
  /**
   * The same object as imageLayout, since bind stores the root under both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerAdvancedDoodle;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgRect;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityPhotoEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerAdvancedDoodle, @NonNull LinearLayout imageLayout,
      @NonNull ImageView imgCircle, @NonNull ImageView imgRect, @NonNull ImageView imgRedo,
      @NonNull ImageView imgUndo, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.containerAdvancedDoodle = containerAdvancedDoodle;
    this.imageLayout = imageLayout;
    this.imgCircle = imgCircle;
    this.imgRect = imgRect;
    this.imgRedo = imgRedo;
    this.imgUndo = imgUndo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup so the error path can name it.
    int id;
    missingId: {
      // The first lookup; if it fails, the root is never cast, so the error reports
      // container_advanced_doodle rather than a ClassCastException.
      id = R.id.container_advanced_doodle;
      FrameLayout containerAdvancedDoodle = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (containerAdvancedDoodle == null) {
        break missingId;
      }

      // The root view itself is the image layout
      LinearLayout imageLayout = (LinearLayout) rootView;

      // imageLayout needed no lookup, so it can never be the cause of the missing-view error; the
      // image views below are checked after it.
      id = R.id.img_circle;
      ImageView imgCircle = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_rect;
      ImageView imgRect = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgRect == null) {
        break missingId;
      }

      id = R.id.img_redo;
      ImageView imgRedo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.img_undo;
      ImageView imgUndo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast here and again for imageLayout above; a root that is not a LinearLayout
      // throws ClassCastException at that earlier cast, before img_circle is checked.
      return new ActivityPhotoEditBinding((LinearLayout) rootView, containerAdvancedDoodle,
          imageLayout, imgCircle, imgRect, imgRedo, imgUndo, titleBar);
    }
    // Reports the package-qualified name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

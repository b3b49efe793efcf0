/*
 * Binds the photo editor layout, whose root is a FrameLayout, into final fields for four image
 * views, a FrameLayout container, a RelativeLayout, a text view and a title bar. inflate loads
 * R.layout.activity_photo_editor, attaches it by hand if asked and hands the root to bind. bind
 * resolves the eight children by id in a fixed order and builds the binding only when all are
 * found; otherwise it throws with the missing id's name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityPhotoEditorBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts its argument to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnHollCircle;

  @NonNull
  public final ImageView btnHollRect;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final FrameLayout doodleContainer;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView save;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Private; bind is the only caller, and only after all eight lookups succeed.
   */
  private ActivityPhotoEditorBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnHollCircle,
      @NonNull ImageView btnHollRect, @NonNull ImageView btnRedo, @NonNull ImageView btnUndo,
      @NonNull FrameLayout doodleContainer, @NonNull RelativeLayout rlTop, @NonNull TextView save,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnHollCircle = btnHollCircle;
    this.btnHollRect = btnHollRect;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.doodleContainer = doodleContainer;
    this.rlTop = rlTop;
    this.save = save;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params while still
    // returning the layout root.
    View root = inflater.inflate(R.layout.activity_photo_editor, parent, false);
    // A true flag with a null parent would fail at addView, so callers attaching must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEditorBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it names the failing view after a break.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception below.
    missingId: {
      id = R.id.btn_holl_circle;
      ImageView btnHollCircle = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnHollCircle == null) {
        break missingId;
      }

      id = R.id.btn_holl_rect;
      ImageView btnHollRect = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnHollRect == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      ImageView btnRedo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.doodle_container;
      FrameLayout doodleContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (doodleContainer == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // ClassCastException results if the root handed to bind is not a FrameLayout.
      return new ActivityPhotoEditorBinding((FrameLayout) rootView, btnHollCircle, btnHollRect,
          btnRedo, btnUndo, doodleContainer, rlTop, save, titleBar);
    }
    // Builds the message from the resource name of the first id in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_custom_dialog_point layout to typed view references. inflate builds the view
 * tree without attaching it during inflation and passes the root to bind. bind looks up ten child
 * views by id, in a fixed order, and hands them with the root to the private constructor. The root
 * must be a RelativeLayout and every id must resolve; otherwise bind throws rather than return a
 * binding with empty fields. Code holding the binding reaches the views through its public final
 * fields and the root through getRoot.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * Refers to views of exactly one inflated tree; every field is final and set once in the
 * constructor, so a binding never switches to different views.
 */
public final class LayoutCustomDialogPointBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View devideLine;

  @NonNull
  public final EditText editDialogPoint;

  @NonNull
  public final ImageView ivDialogAdd;

  @NonNull
  public final ImageView ivDialogReduce;

  @NonNull
  public final LinearLayout lyOkAndCancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LayoutCustomDialogPointBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull View devideLine,
      @NonNull EditText editDialogPoint, @NonNull ImageView ivDialogAdd,
      @NonNull ImageView ivDialogReduce, @NonNull LinearLayout lyOkAndCancel,
      @NonNull TextView message, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.devideLine = devideLine;
    this.editDialogPoint = editDialogPoint;
    this.ivDialogAdd = ivDialogAdd;
    this.ivDialogReduce = ivDialogReduce;
    this.lyOkAndCancel = lyOkAndCancel;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_custom_dialog_point, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws NullPointerException naming the first
    // missing id.
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogPointBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: each null lookup breaks out with id still holding that view's id, and
    // reaching the return means all ten were found. Lookups run in the listed order, so if
    // edit_dialog_point and title are both absent, the message names edit_dialog_point.
    missingId: {
      id = R.id.content;
      // If a view with this id exists but is not a RelativeLayout, the cast throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout content = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.devide_line;
      // Typed as plain View, so any view class is accepted and only presence is checked.
      View devideLine = ViewFinder.findChildViewById(id, rootView);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.edit_dialog_point;
      EditText editDialogPoint = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (editDialogPoint == null) {
        break missingId;
      }

      id = R.id.iv_dialog_add;
      ImageView ivDialogAdd = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDialogAdd == null) {
        break missingId;
      }

      id = R.id.iv_dialog_reduce;
      ImageView ivDialogReduce = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDialogReduce == null) {
        break missingId;
      }

      id = R.id.lyOkAndCancel;
      LinearLayout lyOkAndCancel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (lyOkAndCancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed, and it requires rootView itself
      // to be a RelativeLayout.
      return new LayoutCustomDialogPointBinding((RelativeLayout) rootView, content, devideLine,
          editDialogPoint, ivDialogAdd, ivDialogReduce, lyOkAndCancel, message, negativeButton,
          positiveButton, title);
    }
    // getResourceName yields the package-qualified resource name, so the message identifies the
    // exact view; if id cannot be resolved, it throws its own Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

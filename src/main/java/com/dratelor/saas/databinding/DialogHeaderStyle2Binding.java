/*
 * Gives typed access to the dialog_header_style_2 layout: a FrameLayout root with two required
 * TextViews, dialog_modal_cancel and dialog_modal_title. inflate builds the tree, bind finds both
 * children by id, and the private constructor stores them for the public fields and getRoot.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogHeaderStyle2Binding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogModalCancel;

  @NonNull
  public final TextView dialogModalTitle;

  private DialogHeaderStyle2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogModalCancel, @NonNull TextView dialogModalTitle) {
    this.rootView = rootView;
    this.dialogModalCancel = dialogModalCancel;
    this.dialogModalTitle = dialogModalTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating, only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_header_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderStyle2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go cancel then title; a break leaves id on the first one not found so the exception
    // can name it.
    missingId: {
      id = R.id.dialog_modal_cancel;
      TextView dialogModalCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dialogModalCancel == null) {
        break missingId;
      }

      id = R.id.dialog_modal_title;
      TextView dialogModalTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dialogModalTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new DialogHeaderStyle2Binding((FrameLayout) rootView, dialogModalCancel,
          dialogModalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

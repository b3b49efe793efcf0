/*
 * Gives typed access to the dialog_footer_style_3 layout: a LinearLayout root with two required
 * TextViews, dialog_modal_cancel and dialog_modal_ok. inflate produces the tree, bind resolves the
 * children by id, and the private constructor keeps all three references for the public fields and
 * getRoot.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogFooterStyle3Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogModalCancel;

  @NonNull
  public final TextView dialogModalOk;

  private DialogFooterStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogModalCancel, @NonNull TextView dialogModalOk) {
    this.rootView = rootView;
    this.dialogModalCancel = dialogModalCancel;
    this.dialogModalOk = dialogModalOk;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFooterStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below only on request; a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_footer_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFooterStyle3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the child that was not found,
    // for example R.id.dialog_modal_ok when only the cancel view exists.
    missingId: {
      id = R.id.dialog_modal_cancel;
      TextView dialogModalCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dialogModalCancel == null) {
        break missingId;
      }

      id = R.id.dialog_modal_ok;
      TextView dialogModalOk = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dialogModalOk == null) {
        break missingId;
      }

      return new DialogFooterStyle3Binding((LinearLayout) rootView, dialogModalCancel,
          dialogModalOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

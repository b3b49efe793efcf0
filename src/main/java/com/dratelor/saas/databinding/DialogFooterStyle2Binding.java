/*
 * Gives typed access to the dialog_footer_style_2 layout, a LinearLayout root with one required
 * TextView, dialog_modal_ok. inflate builds the tree and passes it to bind, which finds that child
 * by id and stores both views through the private constructor.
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


public final class DialogFooterStyle2Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogModalOk;

  private DialogFooterStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogModalOk) {
    this.rootView = rootView;
    this.dialogModalOk = dialogModalOk;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFooterStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params; addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_footer_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFooterStyle2Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break skips construction and the exception names
    // dialog_modal_ok.
    missingId: {
      id = R.id.dialog_modal_ok;
      TextView dialogModalOk = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dialogModalOk == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogFooterStyle2Binding((LinearLayout) rootView, dialogModalOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

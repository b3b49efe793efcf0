/*
 * Gives typed access to the views of the dialog_flinger_print layout: a LinearLayout root, three
 * TextView buttons, a LinearLayout button bar and a plain View. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up every required child by id before the private
 * constructor stores them, and callers then use the public fields and getRoot.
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


public final class DialogFlingerPrintBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final LinearLayout dialogCommonBtnbottom;

  @NonNull
  public final View dialogCustomMidline;

  private DialogFlingerPrintBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnNeutral, @NonNull TextView btnPositive,
      @NonNull LinearLayout dialogCommonBtnbottom, @NonNull View dialogCustomMidline) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.dialogCommonBtnbottom = dialogCommonBtnbottom;
    this.dialogCustomMidline = dialogCustomMidline;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params, and attaching
    // separately keeps root as the view that is bound. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_flinger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlingerPrintBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the id being searched, so
    // the exception below names the first missing view.
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      TextView btnNeutral = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_common_btnbottom;
      LinearLayout dialogCommonBtnbottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (dialogCommonBtnbottom == null) {
        break missingId;
      }

      id = R.id.dialog_custom_midline;
      View dialogCustomMidline = ViewFinder.findChildViewById(id, rootView);
      if (dialogCustomMidline == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogFlingerPrintBinding((LinearLayout) rootView, btnNegative, btnNeutral,
          btnPositive, dialogCommonBtnbottom, dialogCustomMidline);
    }
    // For example, with btn_neutral absent, id is R.id.btn_neutral and the message ends in a name
    // of the form package:id/btn_neutral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the NVR device transfer dialog layout, keeping typed references to a confirmation check
 * box, a divider view, the container of the two action buttons, the buttons themselves, and the
 * root LinearLayout. Both inflate overloads inflate this layout and hand the result to bind, which
 * can also be called directly on an existing view. bind resolves the five children in a set order
 * and returns a holder only if every one is found. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class LayoutTransferNvrDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDeleteDeviceIKnow;

  /**
   * A plain View with no cast, so whatever view type carries this id is accepted.
   */
  @NonNull
  public final View devideLine;

  @NonNull
  public final LinearLayout lyOkAndCancel;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private LayoutTransferNvrDeviceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDeleteDeviceIKnow, @NonNull View devideLine,
      @NonNull LinearLayout lyOkAndCancel, @NonNull Button negativeButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.cbDeleteDeviceIKnow = cbDeleteDeviceIKnow;
    this.devideLine = devideLine;
    this.lyOkAndCancel = lyOkAndCancel;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferNvrDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so layout attributes on the root
    // that need a parent are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferNvrDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false only sizes the layout params for it. A true attachToParent then
    // adds the view through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transfer_nvr_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferNvrDeviceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the offending id
    // for the message below. For example, a null negativeButton after three successful lookups
    // yields a message naming R.id.negativeButton, and positiveButton is not searched.
    missingId: {
      id = R.id.cb_delete_device_i_know;
      CheckBox cbDeleteDeviceIKnow = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (cbDeleteDeviceIKnow == null) {
        break missingId;
      }

      id = R.id.devide_line;
      View devideLine = ViewFinder.findChildViewById(id, rootView);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.lyOkAndCancel;
      LinearLayout lyOkAndCancel = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (lyOkAndCancel == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      // Reached only once all five children are non-null. The cast to LinearLayout throws
      // ClassCastException if the layout root has a different type.
      return new LayoutTransferNvrDeviceDialogBinding((LinearLayout) rootView, cbDeleteDeviceIKnow,
          devideLine, lyOkAndCancel, negativeButton, positiveButton);
    }
    // Turns the leftover numeric id into its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the device transfer dialog layout, keeping typed references to a confirmation check box, a
 * divider view, a button row container, negative and positive buttons, and the root LinearLayout.
 * Callers create it through either inflate overload or by passing an already inflated view to
 * bind. All paths end in bind, which resolves the five children in a fixed order and only then
 * constructs the holder. A child that cannot be found stops binding with a NullPointerException
 * carrying its resource name.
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


public final class LayoutTransferDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDeleteDeviceIKnow;

  /**
   * Stored as a plain View, so any view type with this id satisfies the lookup without a cast.
   */
  @NonNull
  public final View devideLine;

  @NonNull
  public final LinearLayout lyOkAndCancel;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private LayoutTransferDeviceDialogBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTransferDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached and without a parent, so no parent-derived layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. It is added to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_transfer_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferDeviceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a break leaves it on the first missing child.
    // For example, if the check box and divider resolve but lyOkAndCancel is null, the message
    // names R.id.lyOkAndCancel, and the two buttons are never searched for.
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

      // Runs only after all five lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException rather than the missing-view error.
      return new LayoutTransferDeviceDialogBinding((LinearLayout) rootView, cbDeleteDeviceIKnow,
          devideLine, lyOkAndCancel, negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_delete_device_dialog: a LinearLayout root containing a CheckBox, a divider view, a
 * LinearLayout and two Buttons. inflate builds the tree and calls bind. bind checks five ids in a
 * fixed order and throws on the first absent one. Unlike LayoutCustomDialogPointBinding,
 * positiveButton and negativeButton are typed Button here, so those ids must map to Button views
 * in this layout.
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

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * Holds final references into one inflated tree, shared by whoever holds the binding.
 */
public final class LayoutDeleteDeviceDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDeleteDeviceIKnow;

  @NonNull
  public final View devideLine;

  @NonNull
  public final LinearLayout lyOkAndCancel;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Private; only bind constructs, after each view is confirmed non-null.
   */
  private LayoutDeleteDeviceDialogBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout's LinearLayout; parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_delete_device_dialog, parent, false);
    // attachToParent true with a null parent would fail at addView, so callers pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteDeviceDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The block exits early on the first null lookup. If cb_delete_device_i_know is missing, none
    // of the other four ids is looked up and the message names it.
    missingId: {
      id = R.id.cb_delete_device_i_know;
      // A view with this id that is not a CheckBox makes the cast throw ClassCastException.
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
      // Requires a Button, not just any TextView, for this id.
      Button negativeButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast runs only after all five lookups succeed.
      return new LayoutDeleteDeviceDialogBinding((LinearLayout) rootView, cbDeleteDeviceIKnow,
          devideLine, lyOkAndCancel, negativeButton, positiveButton);
    }
    // Reports the first missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

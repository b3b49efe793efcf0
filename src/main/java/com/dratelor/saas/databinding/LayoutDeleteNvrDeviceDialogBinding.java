/*
 * Binds layout_delete_nvr_device_dialog to typed fields. inflate creates the tree and delegates to
 * bind. bind resolves the same five ids as LayoutDeleteDeviceDialogBinding, in the same order and
 * with the same view classes, so this layout must define all five with matching types. A returned
 * binding always has all five views set; otherwise bind throws naming the first one absent.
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
 * Fields are final and public, fixed to one tree once bind returns.
 */
public final class LayoutDeleteNvrDeviceDialogBinding {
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
   * Private constructor; all arguments come from bind's checked lookups.
   */
  private LayoutDeleteNvrDeviceDialogBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDeleteNvrDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteNvrDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the LinearLayout root; attaching, if
    // requested, happens just below.
    View root = inflater.inflate(R.layout.layout_delete_nvr_device_dialog, parent, false);
    // This path dereferences parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteNvrDeviceDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id set to that view's id. With devide_line and
    // positiveButton both missing, the exception names devide_line, since it is checked second.
    missingId: {
      id = R.id.cb_delete_device_i_know;
      // Throws ClassCastException if the id belongs to a view that is not a CheckBox.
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
      // The two button ids must be Buttons in this layout for these casts to succeed.
      Button negativeButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, checked only after every child is found.
      return new LayoutDeleteNvrDeviceDialogBinding((LinearLayout) rootView, cbDeleteDeviceIKnow,
          devideLine, lyOkAndCancel, negativeButton, positiveButton);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

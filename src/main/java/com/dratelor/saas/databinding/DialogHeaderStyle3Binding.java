/*
 * Gives typed access to the dialog_header_style_3 layout, a single TextView with no children. bind
 * wraps that view directly, so the rootView and dialogModalTitle fields hold the same object.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

public final class DialogHeaderStyle3Binding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogModalTitle;

  private DialogHeaderStyle3Binding(@NonNull TextView rootView,
      @NonNull TextView dialogModalTitle) {
    this.rootView = rootView;
    this.dialogModalTitle = dialogModalTitle;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_header_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderStyle3Binding bind(@NonNull View rootView) {
    // With no children to find, null is the only failure checked explicitly; a root that is not a
    // TextView fails at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView dialogModalTitle = (TextView) rootView;
    return new DialogHeaderStyle3Binding((TextView) rootView, dialogModalTitle);
  }
}

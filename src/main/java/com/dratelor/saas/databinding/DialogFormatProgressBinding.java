/*
 * Gives typed access to the dialog_format_progress layout, a LinearLayout root holding one
 * required ImageView, iv_rotate. inflate builds the tree and bind finds that child by id. A
 * missing child ends in NullPointerException naming it, and a root of another type ends in
 * ClassCastException.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogFormatProgressBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRotate;

  private DialogFormatProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRotate) {
    this.rootView = rootView;
    this.ivRotate = ivRotate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormatProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormatProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only informs layout params, and
    // addView attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_format_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormatProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_rotate;
      // The cast requires the view found under iv_rotate to be an ImageView.
      ImageView ivRotate = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRotate == null) {
        break missingId;
      }

      return new DialogFormatProgressBinding((LinearLayout) rootView, ivRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

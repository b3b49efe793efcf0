/*
 * Binds layout_feedback_dialog, a LinearLayout root with a LinearLayout, a MediumBoldTextView and
 * a TextView, to typed fields. inflate builds the tree and passes it to bind. bind looks up the
 * three ids in order and returns a binding only if all exist.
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
import com.dratelor.saas.ui.widget.MediumBoldTextView;

import views.ViewFinder;


/**
 * All references are final and set once, so the binding stays tied to the tree passed to bind.
 */
public final class LayoutFeedbackDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MediumBoldTextView message;

  @NonNull
  public final TextView positiveButton;

  /**
   * Private: instances exist only after bind has found every view.
   */
  private LayoutFeedbackDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull MediumBoldTextView message,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.message = message;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated LinearLayout, even when a parent is supplied.
    View root = inflater.inflate(R.layout.layout_feedback_dialog, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Three lookups in order; the first null one exits with id naming it. If only message is
    // missing, ll_content is found first and the error names message.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.message;
      // The message id must be a MediumBoldTextView; a plain TextView with that id makes this cast
      // throw ClassCastException.
      MediumBoldTextView message = (MediumBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which it must be.
      return new LayoutFeedbackDialogBinding((LinearLayout) rootView, llContent, message,
          positiveButton);
    }
    // Names the missing view by its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

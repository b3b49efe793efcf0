/*
 * Binds the loading dialog layout. Bind looks up the progress bar and the text view by ID and
 * reuses the root itself as llLoadingDialog, so only two lookups can fail. Either inflate overload
 * funnels into bind, which throws naming the first missing ID.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogLoadingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ivLoadingDialog;

  @NonNull
  public final LinearLayout llLoadingDialog;

  @NonNull
  public final TextView tvLoadingDialog;

  /**
   * Private so instances only come from bind, where llLoadingDialog and rootView are the same
   * object.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ivLoadingDialog, @NonNull LinearLayout llLoadingDialog,
      @NonNull TextView tvLoadingDialog) {
    this.rootView = rootView;
    this.ivLoadingDialog = ivLoadingDialog;
    this.llLoadingDialog = llLoadingDialog;
    this.tvLoadingDialog = tvLoadingDialog;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; addView
    // attaches it only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_loading_dialog;
      ProgressBar ivLoadingDialog = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (ivLoadingDialog == null) {
        break missingId;
      }

      // No lookup here: the root view is itself the llLoadingDialog layout, so this field and
      // getRoot yield the same instance. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llLoadingDialog = (LinearLayout) rootView;

      id = R.id.tv_loading_dialog;
      TextView tvLoadingDialog = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLoadingDialog == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, ivLoadingDialog, llLoadingDialog,
          tvLoadingDialog);
    }
    // Only reached via a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

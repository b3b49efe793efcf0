/*
 * Binds the progress dialog layout, exposing its progress container, seek bar, two text views and
 * cancel button. Both inflate overloads route the freshly inflated tree into bind. Bind looks up
 * the five children by ID in a fixed order and builds the binding only when all are present; the
 * first null stops the checks and is reported by resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogProgressNewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressTextview;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final Button tipCancel;

  @NonNull
  public final TextView tipTextview;

  /**
   * Private so every instance passes through bind's null checks.
   */
  private DialogProgressNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressLayout, @NonNull TextView progressTextview,
      @NonNull SeekBar seekbar, @NonNull Button tipCancel, @NonNull TextView tipTextview) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.progressTextview = progressTextview;
    this.seekbar = seekbar;
    this.tipCancel = tipCancel;
    this.tipTextview = tipTextview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the result is detached and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attaching is
    // done with addView below when requested.
    View root = inflater.inflate(R.layout.dialog_progress_new, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.progress_layout;
      RelativeLayout progressLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_textview;
      TextView progressTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (progressTextview == null) {
        break missingId;
      }

      // Order decides the message: with seekbar and tip_cancel both absent, the break happens here
      // and only seekbar is named.
      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tip_cancel;
      Button tipCancel = (Button) ViewFinder.findChildViewById(id, rootView);
      if (tipCancel == null) {
        break missingId;
      }

      id = R.id.tip_textview;
      TextView tipTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tipTextview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new DialogProgressNewBinding((RelativeLayout) rootView, progressLayout,
          progressTextview, seekbar, tipCancel, tipTextview);
    }
    // id still holds the value assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

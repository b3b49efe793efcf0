/*
 * Binds layout_custom_download_dialog, whose LinearLayout root must contain a divider view, a
 * Button, a DownloadProgressBar and a TextView. inflate produces the tree and calls bind. bind
 * resolves these four ids in a fixed order and throws on the first absent one, so a returned
 * binding always has every field set.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.DownloadProgressBar;

import views.ViewFinder;


/**
 * Its fields are public and final: callers may change the views' state but cannot replace the
 * references.
 */
public final class LayoutCustomDownloadDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View devideLine;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final DownloadProgressBar progressSeekbar;

  @NonNull
  public final TextView progressTv;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private LayoutCustomDownloadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View devideLine, @NonNull Button neutralButton,
      @NonNull DownloadProgressBar progressSeekbar, @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.devideLine = devideLine;
    this.neutralButton = neutralButton;
    this.progressSeekbar = progressSeekbar;
    this.progressTv = progressTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the return value the inflated LinearLayout,
    // while still letting parent supply its layout params.
    View root = inflater.inflate(R.layout.layout_custom_download_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDownloadDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The code after this block runs only through a break, with id naming the lookup that failed.
    // If only progressTv is missing, the first three lookups succeed and the message names
    // progressTv.
    missingId: {
      id = R.id.devide_line;
      View devideLine = ViewFinder.findChildViewById(id, rootView);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      Button neutralButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.progress_seekbar;
      // The id must map to a DownloadProgressBar (or subclass); another class makes this cast
      // throw ClassCastException.
      DownloadProgressBar progressSeekbar =
          (DownloadProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (progressTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast is reached only after all four views are found.
      return new LayoutCustomDownloadDialogBinding((LinearLayout) rootView, devideLine,
          neutralButton, progressSeekbar, progressTv);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the download progress dialog layout, a FrameLayout root with a cancel button, a
 * DownloadProgressBar and a progress text view. Both inflate overloads pass the tree to bind. Bind
 * looks up the three children by ID in order and builds the binding only if none is null; the
 * first missing ID is reported by name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.DownloadProgressBar;

import views.ViewFinder;


public final class DownloadDialogProgressBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelDownload;

  @NonNull
  public final DownloadProgressBar progressSeekbar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private so every instance has passed bind's checks.
   */
  private DownloadDialogProgressBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelDownload, @NonNull DownloadProgressBar progressSeekbar,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cancelDownload = cancelDownload;
    this.progressSeekbar = progressSeekbar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts; addView
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.download_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cancel_download;
      Button cancelDownload = (Button) ViewFinder.findChildViewById(id, rootView);
      if (cancelDownload == null) {
        break missingId;
      }

      id = R.id.progress_seekbar;
      // The cast requires the view with this ID to be a DownloadProgressBar; any other type throws
      // ClassCastException.
      DownloadProgressBar progressSeekbar =
          (DownloadProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new DownloadDialogProgressBinding((FrameLayout) rootView, cancelDownload,
          progressSeekbar, tvProgress);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_custom_loading_dialog, a LinearLayout root holding a ProgressBar and a TextView, to
 * two typed fields. inflate creates the tree and delegates to bind. bind looks up loadingIv and
 * then loadingTv, and returns a binding only when both exist.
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


public final class LayoutCustomLoadingDialogBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingIv;

  @NonNull
  public final TextView loadingTv;

  /**
   * Reached only from bind, so neither view argument can be null.
   */
  private LayoutCustomLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingIv, @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLoadingDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // With two lookups: if loadingIv is missing, loadingTv is never looked up and the message
    // names loadingIv.
    missingId: {
      id = R.id.loadingIv;
      // Throws ClassCastException if the loadingIv id is on a view that is not a ProgressBar.
      ProgressBar loadingIv = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (loadingTv == null) {
        break missingId;
      }

      // Requires rootView itself to be a LinearLayout.
      return new LayoutCustomLoadingDialogBinding((LinearLayout) rootView, loadingIv, loadingTv);
    }
    // Resolves the id left by the failing lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

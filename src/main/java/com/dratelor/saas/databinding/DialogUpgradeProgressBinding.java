/*
 * Binds the upgrade progress dialog layout, exposing a progress bar and a tips text view under a
 * LinearLayout root. Both inflate overloads pass the inflated tree to bind. Bind finds the two
 * views by ID and throws, naming the first missing one, if either is absent.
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


public final class DialogUpgradeProgressBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbUpgrade;

  @NonNull
  public final TextView tvTipsProgress;

  /**
   * Private so instances come only from bind, with both views non-null.
   */
  private DialogUpgradeProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbUpgrade, @NonNull TextView tvTipsProgress) {
    this.rootView = rootView;
    this.pbUpgrade = pbUpgrade;
    this.tvTipsProgress = tvTipsProgress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned; addView attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.pb_upgrade;
      ProgressBar pbUpgrade = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (pbUpgrade == null) {
        break missingId;
      }

      // Reached only when pb_upgrade was found, so a failure here reports tv_tips_progress.
      id = R.id.tv_tips_progress;
      TextView tvTipsProgress = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTipsProgress == null) {
        break missingId;
      }

      return new DialogUpgradeProgressBinding((LinearLayout) rootView, pbUpgrade, tvTipsProgress);
    }
    // getResourceName converts the integer ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the tv_history layout, a lone TextView root with no child lookups, exposing it through
 * getRoot.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

public final class TvHistoryBinding {
  @NonNull
  private final TextView rootView;

  private TvHistoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters with attach false; the explicit addView performs
    // the attach on request.
    View root = inflater.inflate(R.layout.tv_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvHistoryBinding bind(@NonNull View rootView) {
    // The annotation alone would let null through, since casting null does not throw, so this
    // explicit check stops it here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; the binding is valid only when the given root is a TextView.
    return new TvHistoryBinding((TextView) rootView);
  }
}

/*
 * Wraps the spinner_default_text_tv layout, whose root is itself a TextView with no child lookups,
 * so the holder carries just that root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

public final class SpinnerDefaultTextTvBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerDefaultTextTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDefaultTextTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDefaultTextTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attachment, when requested, is done by the
    // following addView.
    View root = inflater.inflate(R.layout.spinner_default_text_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDefaultTextTvBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null would succeed silently, so this check
    // keeps a holder with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, the root itself must be a TextView, or the cast throws
    // ClassCastException.
    return new SpinnerDefaultTextTvBinding((TextView) rootView);
  }
}

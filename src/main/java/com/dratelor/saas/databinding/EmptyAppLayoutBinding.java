/*
 * Wraps the empty_app_layout root, a LinearLayout with no bound children, so bind only checks for
 * null and casts.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

public final class EmptyAppLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyAppLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; addView attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAppLayoutBinding bind(@NonNull View rootView) {
    // Checked at runtime because @NonNull is not enforced; a null root fails here with a named
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyAppLayoutBinding((LinearLayout) rootView);
  }
}

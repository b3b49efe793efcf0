/*
 * Wraps the empty_app_open_layout root, a LinearLayout with no bound children; bind does no child
 * lookups, only a null check and a cast.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

public final class EmptyAppOpenLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyAppOpenLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAppOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAppOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned and passed to bind; addView
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_app_open_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAppOpenLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyAppOpenLayoutBinding((LinearLayout) rootView);
  }
}

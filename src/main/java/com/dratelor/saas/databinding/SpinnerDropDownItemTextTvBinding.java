/*
 * Wraps the spinner_drop_down_item_text_tv layout, whose root is a TextView with no children to
 * resolve, so the holder stores only that root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

public final class SpinnerDropDownItemTextTvBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerDropDownItemTextTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropDownItemTextTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropDownItemTextTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so it gets layout parameters, then attached explicitly just
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_drop_down_item_text_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropDownItemTextTvBinding bind(@NonNull View rootView) {
    // A cast of null would not fail, so without this check a null argument would yield a binding
    // whose getRoot returns null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is the TextView root; a root of any other type makes this cast throw.
    return new SpinnerDropDownItemTextTvBinding((TextView) rootView);
  }
}

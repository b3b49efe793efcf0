/*
 * Adds the record_week_bar layout's views directly into a caller-supplied parent and wraps that
 * parent. The binding's root is therefore the parent itself, not a newly inflated view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dratelor.saas.R;

public final class RecordWeekBarBinding {
  @NonNull
  private final View rootView;

  private RecordWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated straight into it; since @NonNull is not
    // enforced, this check throws a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.record_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static RecordWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecordWeekBarBinding(rootView);
  }
}

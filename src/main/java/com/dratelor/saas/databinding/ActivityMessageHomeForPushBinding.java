/*
 * Wraps the push message screen layout, whose root FrameLayout is itself exposed as
 * containerFragment. For that reason bind does no child lookups and has no missing-ID case. It
 * only rejects a null root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

public final class ActivityMessageHomeForPushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFragment;

  private ActivityMessageHomeForPushBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFragment) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageHomeForPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageHomeForPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_home_for_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageHomeForPushBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored silently in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerFragment and rootView point to the same object; a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout containerFragment = (FrameLayout) rootView;

    return new ActivityMessageHomeForPushBinding((FrameLayout) rootView, containerFragment);
  }
}

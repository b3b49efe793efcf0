/*
 * Wraps the activity_flutter_page layout in an object holding its LinearLayout root and the single
 * FrameLayout found by id as flutterContainer. The inflate overloads inflate the layout detached
 * and pass the root to bind. bind throws if that FrameLayout is absent, so it never builds an
 * instance with a null field.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivityFlutterPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flutterContainer;

  private ActivityFlutterPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flutterContainer) {
    this.rootView = rootView;
    this.flutterContainer = flutterContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlutterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlutterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView, which needs a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.activity_flutter_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast at construction to succeed.
   */
  @NonNull
  public static ActivityFlutterPageBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.flutter_container;
      FrameLayout flutterContainer = ViewFinder.findChildViewById(id, rootView);
      if (flutterContainer == null) {
        break missingId;
      }

      return new ActivityFlutterPageBinding((LinearLayout) rootView, flutterContainer);
    }
    // Reached only when flutter_container is not found; the message then carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.TouchInterceptLayout;

import views.ViewFinder;


/**
 * Binding for layout_progress. The root TouchInterceptLayout doubles as the progress field, and
 * only the loading animation view is looked up.
 */
public final class LayoutProgressBinding {
  /** The root TouchInterceptLayout of the View tree. */
  private final TouchInterceptLayout rootView;

  /** A statically referenced, public field for the element with id "loading". */
  public final LottieAnimationView loading;

  /** A statically referenced, public field for the element with id "progress". */
  public final TouchInterceptLayout progress;

  private LayoutProgressBinding(
      TouchInterceptLayout rootView,
      LottieAnimationView loading,
      TouchInterceptLayout progress) {
    this.rootView = rootView;
    this.loading = loading;
    this.progress = progress;
  }

  public TouchInterceptLayout getRoot() {
    return rootView;
  }

  public static LayoutProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutProgressBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent. It is attached only on request, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProgressBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (loading == null) {
        break missingId;
      }

      // progress is the root itself, taken without a lookup. The cast throws ClassCastException if
      // the root is another type.
      TouchInterceptLayout progress = (TouchInterceptLayout) rootView;

      // The same object fills both root and progress, so getRoot() and progress are identical.
      return new LayoutProgressBinding(progress, loading, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the inflated footer layout together with one required child view, giving callers a typed
 * handle to the footer element without repeated lookups. Both inflate overloads lead into bind,
 * which checks that single child and throws NullPointerException naming its resource if it is
 * absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class LayoutRvFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the lookup result is stored without a cast and any view type
   * carrying this id is accepted.
   */
  @NonNull
  public final View llFooter;

  private LayoutRvFooterBinding(@NonNull LinearLayout rootView, @NonNull View llFooter) {
    this.rootView = rootView;
    this.llFooter = llFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is added to it by hand, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_footer;
      View llFooter = ViewFinder.findChildViewById(id, rootView);
      if (llFooter == null) {
        break missingId;
      }

      // Reached only when the child lookup returned non-null. The root must also be a
      // LinearLayout, or this cast throws ClassCastException.
      return new LayoutRvFooterBinding((LinearLayout) rootView, llFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

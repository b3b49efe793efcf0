/*
 * Binds the account-cancel error layout, whose only required child is the title bar under a
 * LinearLayout root. inflate feeds its tree to bind. bind throws a NullPointerException naming
 * title_bar if that child is absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAccountCancelErrorBinding {
  private final LinearLayout rootView;

  public final MyTitleBar titleBar;

  private ActivityAccountCancelErrorBinding(LinearLayout rootView,
      MyTitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountCancelErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set, parent must be non-null. The view is inflated with attachToRoot false
   * and then added explicitly, so the binding's root is the layout root either way.
   */
  public static ActivityAccountCancelErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_cancel_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountCancelErrorBinding bind(View rootView) {
    int id;
    // With a single lookup, the labelled block only separates the success return from the shared
    // failure path below.
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAccountCancelErrorBinding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

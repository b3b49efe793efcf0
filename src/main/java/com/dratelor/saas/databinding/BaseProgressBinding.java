/*
 * Binds the base_progress layout, whose FrameLayout root also serves as the rootView field, and
 * requires one child FrameLayout with id view_content. bind casts the root first, then looks up
 * view_content and throws a NullPointerException naming that id if it is absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class BaseProgressBinding {
  private final FrameLayout rootLayout;

  public final FrameLayout rootView;

  public final FrameLayout viewContent;

  private BaseProgressBinding(FrameLayout rootLayout, FrameLayout rootView, FrameLayout viewContent) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.viewContent = viewContent;
  }

  public FrameLayout getRoot() {
    return rootLayout;
  }

  public static BaseProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BaseProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseProgressBinding bind(View rootView) {
    FrameLayout rootView_ = (FrameLayout) rootView;

    int id = R.id.view_content;
    FrameLayout viewContent = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
    if (viewContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object is passed twice: rootLayout backs getRoot, while rootView exposes it as
    // a public field, so both always refer to one view.
    return new BaseProgressBinding(rootView_, rootView_, viewContent);
  }
}

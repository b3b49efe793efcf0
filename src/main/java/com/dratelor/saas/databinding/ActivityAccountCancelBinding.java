/*
 * Binds the account-cancel layout: two text views and a title bar under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind checks cancel, then content, then
 * title_bar, and returns a binding only if all three are present.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAccountCancelBinding {
  private final LinearLayout rootView;

  public final TextView cancel;

  public final TextView content;

  public final MyTitleBar titleBar;

  private ActivityAccountCancelBinding(LinearLayout rootView, TextView cancel,
      TextView content, MyTitleBar titleBar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.titleBar = titleBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountCancelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added only if attachToParent is true. In that case parent
   * must not be null, or addView throws.
   */
  public static ActivityAccountCancelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountCancelBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. The code after the block
    // then names it in the exception.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityAccountCancelBinding((LinearLayout) rootView, cancel, content, titleBar);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

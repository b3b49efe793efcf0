/*
 * Binds the activity_terminal_manage layout. inflate creates the view tree, bind looks up its
 * three required children (a SwipeRecyclerView, a MyTitleBar and a RelativeLayout), and the
 * private constructor stores them with the LinearLayout root in final fields.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import views.ViewFinder;


public final class ActivityTerminalManageBinding {
  private final LinearLayout rootView;

  public final SwipeRecyclerView rvTerminal;

  public final MyTitleBar titleBar;

  public final RelativeLayout titleBarLayout;

  private ActivityTerminalManageBinding(LinearLayout rootView, SwipeRecyclerView rvTerminal,
      MyTitleBar titleBar, RelativeLayout titleBarLayout) {
    this.rootView = rootView;
    this.rvTerminal = rvTerminal;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTerminalManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTerminalManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_terminal_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTerminalManageBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null exits the block. With both title_bar and
    // title_bar_layout absent, only title_bar is named.
    missingId: {
      id = R.id.rv_terminal;
      SwipeRecyclerView rvTerminal = (SwipeRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvTerminal == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleBarLayout == null) {
        break missingId;
      }

      return new ActivityTerminalManageBinding((LinearLayout) rootView, rvTerminal, titleBar,
          titleBarLayout);
    }
    // Reached only after a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

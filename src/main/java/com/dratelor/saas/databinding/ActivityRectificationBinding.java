/*
 * Holds typed references to the RecyclerView, RelativeLayout and title bar of the
 * activity_rectification layout under a LinearLayout root. inflate builds the view tree and calls
 * bind. bind checks the three ids in order and throws naming the first one absent, so any binding
 * it returns has all three views.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityRectificationBinding {
  private final LinearLayout rootView;

  public final RecyclerView recycleRectifyList;

  public final RelativeLayout rlTop;

  public final MyTitleBar titleBar;

  private ActivityRectificationBinding(LinearLayout rootView,
      RecyclerView recycleRectifyList, RelativeLayout rlTop,
      MyTitleBar titleBar) {
    this.rootView = rootView;
    this.recycleRectifyList = recycleRectifyList;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityRectificationBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityRectificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind expects. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_rectification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRectificationBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id set to that lookup's id. For example, a missing rl_top
    // leaves id at R.id.rl_top, and title_bar is never looked up.
    missingId: {
      id = R.id.recycle_rectify_list;
      RecyclerView recycleRectifyList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleRectifyList == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRectificationBinding((LinearLayout) rootView, recycleRectifyList, rlTop,
          titleBar);
    }
    // getResourceName names the id as package:type/entry, or throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

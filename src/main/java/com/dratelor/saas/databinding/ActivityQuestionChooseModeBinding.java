/*
 * Holds typed references to the RecyclerView, SwipeRefreshLayout and title bar of the
 * activity_question_choose_mode layout, under a LinearLayout root. Callers either use an inflate
 * overload, which builds the view tree and passes its root to bind, or call bind directly on a
 * tree inflated elsewhere. bind looks each child up by id and throws an exception naming the first
 * id it cannot resolve. Because the constructor is private and bind calls it only after all three
 * lookups succeed, a returned binding never holds a null child.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityQuestionChooseModeBinding {
  private final LinearLayout rootView;

  public final RecyclerView recycleQuestionMode;

  public final SwipeRefreshLayout swipeQuestionMode;

  public final MyTitleBar titleBar;

  private ActivityQuestionChooseModeBinding(LinearLayout rootView,
      RecyclerView recycleQuestionMode, SwipeRefreshLayout swipeQuestionMode,
      MyTitleBar titleBar) {
    this.rootView = rootView;
    this.recycleQuestionMode = recycleQuestionMode;
    this.swipeQuestionMode = swipeQuestionMode;
    this.titleBar = titleBar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static ActivityQuestionChooseModeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityQuestionChooseModeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand afterwards. A non-null parent
    // still lets the inflater build matching layout params. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_question_choose_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuestionChooseModeBinding bind(View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, so the
    // code after the block can name it. Lookups run in a fixed order and stop at the first missing
    // view.
    missingId: {
      id = R.id.recycle_question_mode;
      RecyclerView recycleQuestionMode = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleQuestionMode == null) {
        break missingId;
      }

      id = R.id.swipe_question_mode;
      SwipeRefreshLayout swipeQuestionMode = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeQuestionMode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityQuestionChooseModeBinding((LinearLayout) rootView, recycleQuestionMode,
          swipeQuestionMode, titleBar);
    }
    // getResourceName returns the id in package:type/entry form, or throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

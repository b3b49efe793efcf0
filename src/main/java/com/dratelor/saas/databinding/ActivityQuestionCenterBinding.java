/*
 * Binds the activity_question_center layout: a RecyclerView, a SwipeRefreshLayout, a title bar and
 * three text views under a LinearLayout root. The inflate overloads inflate the layout and forward
 * the root to bind. bind checks the six ids in order and throws with the resource name of the
 * first one not found; otherwise it builds the binding through the private constructor.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityQuestionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held separately from swipeQuestion. The binding sets no adapter, layout manager or refresh
   * listener on either view.
   */
  @NonNull
  public final RecyclerView recycleQuestion;

  @NonNull
  public final SwipeRefreshLayout swipeQuestion;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvQuestionChoose;

  @NonNull
  public final TextView tvQuestionStore;

  @NonNull
  public final TextView tvQuestionType;

  /**
   * Reached only from bind after all six views have resolved, so no field can be null.
   */
  private ActivityQuestionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleQuestion, @NonNull SwipeRefreshLayout swipeQuestion,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvQuestionChoose,
      @NonNull TextView tvQuestionStore, @NonNull TextView tvQuestionType) {
    this.rootView = rootView;
    this.recycleQuestion = recycleQuestion;
    this.swipeQuestion = swipeQuestion;
    this.titleBar = titleBar;
    this.tvQuestionChoose = tvQuestionChoose;
    this.tvQuestionStore = tvQuestionStore;
    this.tvQuestionType = tvQuestionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; a given parent contributes layout
    // params only.
    View root = inflater.inflate(R.layout.activity_question_center, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycle_question;
      RecyclerView recycleQuestion = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleQuestion == null) {
        break missingId;
      }

      id = R.id.swipe_question;
      // Cast to SwipeRefreshLayout. If the layout declares another type here, a ClassCastException
      // escapes instead of the missing-view error.
      SwipeRefreshLayout swipeQuestion = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeQuestion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_question_choose;
      TextView tvQuestionChoose = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionChoose == null) {
        break missingId;
      }

      id = R.id.tv_question_store;
      TextView tvQuestionStore = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionStore == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvQuestionType == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout.
      return new ActivityQuestionCenterBinding((LinearLayout) rootView, recycleQuestion,
          swipeQuestion, titleBar, tvQuestionChoose, tvQuestionStore, tvQuestionType);
    }
    // id here is whichever lookup hit null first, for example tv_question_store if the three views
    // before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

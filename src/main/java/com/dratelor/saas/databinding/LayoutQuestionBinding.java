package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * Binding for layout_question. All three child views are required, and the root must be a
 * LinearLayout.
 */
public final class LayoutQuestionBinding {
  /** The root LinearLayout of the View tree. */
  private final LinearLayout rootView;

  /** A statically referenced, public field for the element with id "recycle_question". */
  public final RecyclerView recycleQuestion;

  /** A statically referenced, public field for the element with id "recycle_question_type". */
  public final RecyclerView recycleQuestionType;

  /** A statically referenced, public field for the element with id "swipe_question". */
  public final SwipeRefreshLayout swipeQuestion;

  private LayoutQuestionBinding(
      LinearLayout rootView,
      RecyclerView recycleQuestion,
      RecyclerView recycleQuestionType,
      SwipeRefreshLayout swipeQuestion) {
    this.rootView = rootView;
    this.recycleQuestion = recycleQuestion;
    this.recycleQuestionType = recycleQuestionType;
    this.swipeQuestion = swipeQuestion;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given: the root gets no layout params from a parent and stays unattached.
   */
  public static LayoutQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutQuestionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is what gets bound. Attaching is done only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutQuestionBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in field order and the first null result breaks out with id set to that view's
    // id; later views are not checked.
    missingId: {
      id = R.id.recycle_question;
      RecyclerView recycleQuestion = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleQuestion == null) {
        break missingId;
      }

      id = R.id.recycle_question_type;
      RecyclerView recycleQuestionType = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleQuestionType == null) {
        break missingId;
      }

      id = R.id.swipe_question;
      SwipeRefreshLayout swipeQuestion = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that error is
      // not reported as a missing view.
      return new LayoutQuestionBinding((LinearLayout) rootView, recycleQuestion,
          recycleQuestionType, swipeQuestion);
    }
    // Reached only through a break, so id is the failed lookup. getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the five required child views of the fragment_message_person layout into final public
 * fields, next to the LinearLayout root returned by getRoot. Inflating goes through the same bind
 * method used for an existing view tree, which stops at the first id with no matching view and
 * throws a NullPointerException naming it.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentMessagePersonBinding {
  private final LinearLayout rootView;

  public final ImageView ivPersonMore;

  public final RecyclerView recycleApp;

  public final RelativeLayout rlPerson;

  public final SwipeRefreshLayout swipeApp;

  public final TextView tvPersonTitle;

  /**
   * Private; bind is the only caller and passes it views already checked for null.
   */
  private FragmentMessagePersonBinding(LinearLayout rootView, ImageView ivPersonMore,
      RecyclerView recycleApp, RelativeLayout rlPerson, SwipeRefreshLayout swipeApp,
      TextView tvPersonTitle) {
    this.rootView = rootView;
    this.ivPersonMore = ivPersonMore;
    this.recycleApp = recycleApp;
    this.rlPerson = rlPerson;
    this.swipeApp = swipeApp;
    this.tvPersonTitle = tvPersonTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMessagePersonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMessagePersonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach; the explicit
    // addView below does that only when asked.
    View root = inflater.inflate(R.layout.fragment_message_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and each break leaves id on the failing view: if rl_person is
   * missing, swipe_app and tv_person_title are not searched and the message names rl_person.
   */
  public static FragmentMessagePersonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_person_more;
      ImageView ivPersonMore = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPersonMore == null) {
        break missingId;
      }

      id = R.id.recycle_app;
      RecyclerView recycleApp = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleApp == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.swipe_app;
      SwipeRefreshLayout swipeApp = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeApp == null) {
        break missingId;
      }

      id = R.id.tv_person_title;
      TextView tvPersonTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPersonTitle == null) {
        break missingId;
      }

      return new FragmentMessagePersonBinding((LinearLayout) rootView, ivPersonMore, recycleApp,
          rlPerson, swipeApp, tvPersonTitle);
    }
    // Only a break out of the labelled block reaches this line, since the successful path returns
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

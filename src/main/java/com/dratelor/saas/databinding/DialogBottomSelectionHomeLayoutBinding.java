/*
 * Inflates dialog_bottom_selection_home_layout and binds a divider view, cancel and confirm text
 * views, a MaxHeightRecyclerView list and a tv_join_team text view under a LinearLayout root. It
 * has the same children as DialogBottomSelectionLayoutBinding plus tv_join_team. Both inflate
 * overloads delegate to bind, which requires all five children and throws on the first one missing
 * in its check order.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MaxHeightRecyclerView;

import views.ViewFinder;


public final class DialogBottomSelectionHomeLayoutBinding {
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the binding relies on nothing beyond its id for this child.
   */
  public final View btnDividerLine;

  public final TextView cancelTv;

  public final MaxHeightRecyclerView listRv;

  public final TextView sureTv;

  public final TextView tvJoinTeam;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private DialogBottomSelectionHomeLayoutBinding(LinearLayout rootView,
      View btnDividerLine, TextView cancelTv,
      MaxHeightRecyclerView listRv, TextView sureTv,
      TextView tvJoinTeam) {
    this.rootView = rootView;
    this.btnDividerLine = btnDividerLine;
    this.cancelTv = cancelTv;
    this.listRv = listRv;
    this.sureTv = sureTv;
    this.tvJoinTeam = tvJoinTeam;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBottomSelectionHomeLayoutBinding inflate(LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogBottomSelectionHomeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout's root is returned and the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.dialog_bottom_selection_home_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBottomSelectionHomeLayoutBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id tracks the current lookup, so after a break it names the missing view. If list_rv and
    // tv_join_team are both absent, list_rv is reported because it is checked first.
    missingId: {
      id = R.id.btn_divider_line;
      View btnDividerLine = ViewFinder.findChildViewById(id, rootView);
      if (btnDividerLine == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewFinder.findChildViewById(id, rootView);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.list_rv;
      MaxHeightRecyclerView listRv = ViewFinder.findChildViewById(id, rootView);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewFinder.findChildViewById(id, rootView);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.tv_join_team;
      TextView tvJoinTeam = ViewFinder.findChildViewById(id, rootView);
      if (tvJoinTeam == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DialogBottomSelectionHomeLayoutBinding((LinearLayout) rootView, btnDividerLine,
          cancelTv, listRv, sureTv, tvJoinTeam);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

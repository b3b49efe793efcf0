/*
 * Inflates dialog_bottom_selection_layout and binds a divider view, cancel and confirm text views
 * and a MaxHeightRecyclerView list under a LinearLayout root. inflate always ends in bind. bind
 * looks up the four children in order, returns a binding only when every one is found, and
 * otherwise throws a NullPointerException naming the first absent id.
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


public final class DialogBottomSelectionLayoutBinding {
  private final LinearLayout rootView;

  /**
   * Bound as a plain View, so only its presence under this id is checked.
   */
  public final View btnDividerLine;

  public final TextView cancelTv;

  public final MaxHeightRecyclerView listRv;

  public final TextView sureTv;

  /**
   * Private, so each instance comes from bind with all four fields already confirmed non-null.
   */
  private DialogBottomSelectionLayoutBinding(LinearLayout rootView,
      View btnDividerLine, TextView cancelTv,
      MaxHeightRecyclerView listRv, TextView sureTv) {
    this.rootView = rootView;
    this.btnDividerLine = btnDividerLine;
    this.cancelTv = cancelTv;
    this.listRv = listRv;
    this.sureTv = sureTv;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBottomSelectionLayoutBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogBottomSelectionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout's own root; a given parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_selection_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBottomSelectionLayoutBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Because id is updated before each lookup, a break leaves it naming the missing child. With
    // cancel_tv and sure_tv both absent, cancel_tv is reported.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomSelectionLayoutBinding((LinearLayout) rootView, btnDividerLine,
          cancelTv, listRv, sureTv);
    }
    // Looks up the resource name of the failing id so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

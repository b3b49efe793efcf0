/*
 * Inflates dialog_bottom_area_selection and binds a cancel button, five area row containers and
 * the labels of two of those rows, all required. Every inflate call ends in bind. bind checks the
 * eight children one by one and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first absent id in its check order. The root must be a
 * LinearLayout because bind casts it.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogBottomAreaSelectionBinding {
  /**
   * Returned by getRoot; it is the same view bind was given.
   */
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final LinearLayout llAreaBalcony;

  public final LinearLayout llAreaBedroom;

  public final LinearLayout llAreaDefault;

  public final LinearLayout llAreaKitchen;

  public final LinearLayout llAreaLiving;

  public final TextView tvAreaDefault;

  public final TextView tvAreaLiving;

  /**
   * Private, so each instance comes from bind with all eight fields non-null.
   */
  private DialogBottomAreaSelectionBinding(LinearLayout rootView,
      Button btnCancel, LinearLayout llAreaBalcony,
      LinearLayout llAreaBedroom, LinearLayout llAreaDefault,
      LinearLayout llAreaKitchen, LinearLayout llAreaLiving,
      TextView tvAreaDefault, TextView tvAreaLiving) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llAreaBalcony = llAreaBalcony;
    this.llAreaBedroom = llAreaBedroom;
    this.llAreaDefault = llAreaDefault;
    this.llAreaKitchen = llAreaKitchen;
    this.llAreaLiving = llAreaLiving;
    this.tvAreaDefault = tvAreaDefault;
    this.tvAreaLiving = tvAreaLiving;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBottomAreaSelectionBinding inflate(LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogBottomAreaSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout's root and the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_area_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBottomAreaSelectionBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id holds the most recent id tried, so after a break it identifies the missing child. If
    // ll_area_kitchen and tv_area_living are both absent, ll_area_kitchen is reported because it
    // comes earlier.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_area_balcony;
      LinearLayout llAreaBalcony = ViewFinder.findChildViewById(id, rootView);
      if (llAreaBalcony == null) {
        break missingId;
      }

      id = R.id.ll_area_bedroom;
      LinearLayout llAreaBedroom = ViewFinder.findChildViewById(id, rootView);
      if (llAreaBedroom == null) {
        break missingId;
      }

      id = R.id.ll_area_default;
      LinearLayout llAreaDefault = ViewFinder.findChildViewById(id, rootView);
      if (llAreaDefault == null) {
        break missingId;
      }

      id = R.id.ll_area_kitchen;
      LinearLayout llAreaKitchen = ViewFinder.findChildViewById(id, rootView);
      if (llAreaKitchen == null) {
        break missingId;
      }

      id = R.id.ll_area_living;
      LinearLayout llAreaLiving = ViewFinder.findChildViewById(id, rootView);
      if (llAreaLiving == null) {
        break missingId;
      }

      id = R.id.tv_area_default;
      TextView tvAreaDefault = ViewFinder.findChildViewById(id, rootView);
      if (tvAreaDefault == null) {
        break missingId;
      }

      id = R.id.tv_area_living;
      TextView tvAreaLiving = ViewFinder.findChildViewById(id, rootView);
      if (tvAreaLiving == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogBottomAreaSelectionBinding((LinearLayout) rootView, btnCancel, llAreaBalcony,
          llAreaBedroom, llAreaDefault, llAreaKitchen, llAreaLiving, tvAreaDefault, tvAreaLiving);
    }
    // Maps the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

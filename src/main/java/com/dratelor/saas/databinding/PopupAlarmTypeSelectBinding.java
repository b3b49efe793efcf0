/*
 * Wraps the inflated popup_alarm_type_select layout, a LinearLayout root, in an object with one
 * typed non-null field per required child view. Both inflate overloads inflate the resource and
 * hand its root to bind. bind can also be called on a view inflated elsewhere. bind resolves all
 * eleven children by ID in a fixed order and either returns a fully populated instance or throws,
 * so no instance ever holds a null view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * The constructor is private and only bind calls it, so every instance comes from bind or from an
 * inflate overload that ends in it.
 */
public final class PopupAlarmTypeSelectBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivCategoryCollapse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvCategoryCollapse;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvTitle;

  private PopupAlarmTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull ImageView ivCategoryCollapse, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCategoryContainer, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvEvent, @NonNull TextView tvCategoryCollapse,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvEventTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivCategoryCollapse = ivCategoryCollapse;
    this.ivClose = ivClose;
    this.llCategoryContainer = llCategoryContainer;
    this.rvCategory = rvCategory;
    this.rvEvent = rvEvent;
    this.tvCategoryCollapse = tvCategoryCollapse;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvEventTitle = tvEventTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlarmTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams generated from a parent, so whoever adds it
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlarmTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams for root from
    // parent, while the flag below controls the actual add.
    View root = inflater.inflate(R.layout.popup_alarm_type_select, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlarmTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labelled block, past the return and on to the throw, so
    // lookups stop at the first missing view and id still holds its ID. For example, if btn_reset
    // is absent, the message names btn_reset and the later views are never searched.
    missingId: {
      id = R.id.btn_confirm;
      // A view with this ID but another type makes the cast throw ClassCastException instead of
      // the missing-view error.
      Button btnConfirm = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_category_collapse;
      ImageView ivCategoryCollapse = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCategoryCollapse == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_category_container;
      LinearLayout llCategoryContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llCategoryContainer == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_category_collapse;
      TextView tvCategoryCollapse = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCategoryCollapse == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws.
      return new PopupAlarmTypeSelectBinding((LinearLayout) rootView, btnConfirm, btnReset,
          ivCategoryCollapse, ivClose, llCategoryContainer, rvCategory, rvEvent, tvCategoryCollapse,
          tvCategoryTitle, tvEventTitle, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

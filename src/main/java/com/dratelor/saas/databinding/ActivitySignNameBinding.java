/*
 * Builds an object that holds typed references to the sign-name layout's root RelativeLayout and
 * its eight child views, so callers can use fields instead of repeated lookups. Both inflate
 * overloads inflate R.layout.activity_sign_name and pass the result to bind. bind resolves each
 * child by ID, then either builds the binding or throws. bind can also be called directly on a
 * view inflated elsewhere. The constructor is private and bind is its only caller, so every
 * instance exists only after all eight lookups returned non-null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.DrawableCenterTextView;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.dratelor.saas.ui.widget.SignatureView;

import views.ViewFinder;


public final class ActivitySignNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SignatureView signName;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final DrawableCenterTextView tvSignReload;

  @NonNull
  public final TextView tvSignSave;

  @NonNull
  public final DrawableCenterTextView tvSignUnreload;

  /**
   * Private and reachable only through getRoot, which returns it already typed as RelativeLayout,
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores its arguments without checking them, because bind, its only caller, has already
   * rejected a null for each child.
   */
  private ActivitySignNameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llView,
      @NonNull RelativeLayout rlTop, @NonNull SignatureView signName,
      @NonNull MyTitleBar titleBar, @NonNull DrawableCenterTextView tvSignReload,
      @NonNull TextView tvSignSave, @NonNull DrawableCenterTextView tvSignUnreload) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llView = llView;
    this.rlTop = rlTop;
    this.signName = signName;
    this.titleBar = titleBar;
    this.tvSignReload = tvSignReload;
    this.tvSignSave = tvSignSave;
    this.tvSignUnreload = tvSignUnreload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters to root without adding it; the step below does the attaching instead. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignNameBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw below. id is
    // assigned before every break, so Java treats it as definitely assigned there, and it still
    // holds the ID that failed. The label and the String declared after the block can share a name
    // because labels have their own namespace.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sign_name;
      SignatureView signName = (SignatureView) ViewFinder.findChildViewById(id, rootView);
      if (signName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sign_reload;
      DrawableCenterTextView tvSignReload = (DrawableCenterTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSignReload == null) {
        break missingId;
      }

      id = R.id.tv_sign_save;
      TextView tvSignSave = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSignSave == null) {
        break missingId;
      }

      id = R.id.tv_sign_unreload;
      DrawableCenterTextView tvSignUnreload = (DrawableCenterTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSignUnreload == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySignNameBinding((RelativeLayout) rootView, llBottom, llView, rlTop,
          signName, titleBar, tvSignReload, tvSignSave, tvSignUnreload);
    }
    // getResourceName returns the name in package:type/entry form. For example, a layout without
    // tv_sign_save passes six lookups, fails on the seventh, and the message ends in
    // id/tv_sign_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

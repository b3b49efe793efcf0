/*
 * Wraps the activity_edit_scene_name layout in an object holding its root and twelve child views.
 * Both inflate overloads inflate the layout and pass the root to bind, and a caller that already
 * has an inflated root can call bind directly. bind resolves every view before it calls the
 * private constructor, so no field is ever null and none changes afterwards. A missing view
 * therefore fails inside bind, not later where the view is used.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityEditSceneNameBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSceneName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvConfirmSceneName;

  @NonNull
  public final TextView tvKitchen;

  @NonNull
  public final TextView tvPository;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView tvYard;

  /**
   * Arguments must arrive in the same order as the fields. Nine of them are TextView, so a swapped
   * pair in the call from bind would still compile and would silently bind the wrong views.
   */
  private ActivityEditSceneNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSceneName, @NonNull ImageView ivClose, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCompany, @NonNull TextView tvConfirmSceneName, @NonNull TextView tvKitchen,
      @NonNull TextView tvPository, @NonNull TextView tvRoom, @NonNull TextView tvSchool,
      @NonNull TextView tvShop, @NonNull TextView tvVillage, @NonNull TextView tvYard) {
    this.rootView = rootView;
    this.edtSceneName = edtSceneName;
    this.ivClose = ivClose;
    this.titleBar = titleBar;
    this.tvCompany = tvCompany;
    this.tvConfirmSceneName = tvConfirmSceneName;
    this.tvKitchen = tvKitchen;
    this.tvPository = tvPository;
    this.tvRoom = tvRoom;
    this.tvSchool = tvSchool;
    this.tvShop = tvShop;
    this.tvVillage = tvVillage;
    this.tvYard = tvYard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityEditSceneNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSceneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so inflation is always detached and any
    // attaching happens below. A non-null parent still lets the inflater build layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_edit_scene_name, parent, false);
    // Asking to attach with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, not only one that came from inflate. The root must
   * itself be a LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityEditSceneNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this labelled block and skips the return. Control then falls
    // through to the throw, with id still set to the view that was not found.
    missingId: {
      id = R.id.edt_scene_name;
      EditText edtSceneName = ViewFinder.findChildViewById(id, rootView);
      if (edtSceneName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewFinder.findChildViewById(id, rootView);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_confirm_scene_name;
      TextView tvConfirmSceneName = ViewFinder.findChildViewById(id, rootView);
      if (tvConfirmSceneName == null) {
        break missingId;
      }

      id = R.id.tv_kitchen;
      TextView tvKitchen = ViewFinder.findChildViewById(id, rootView);
      if (tvKitchen == null) {
        break missingId;
      }

      id = R.id.tv_pository;
      TextView tvPository = ViewFinder.findChildViewById(id, rootView);
      if (tvPository == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewFinder.findChildViewById(id, rootView);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewFinder.findChildViewById(id, rootView);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewFinder.findChildViewById(id, rootView);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = ViewFinder.findChildViewById(id, rootView);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tv_yard;
      TextView tvYard = ViewFinder.findChildViewById(id, rootView);
      if (tvYard == null) {
        break missingId;
      }

      return new ActivityEditSceneNameBinding((LinearLayout) rootView, edtSceneName, ivClose,
          titleBar, tvCompany, tvConfirmSceneName, tvKitchen, tvPository, tvRoom, tvSchool, tvShop,
          tvVillage, tvYard);
    }
    // Example: if tv_kitchen is absent, id is R.id.tv_kitchen when the block exits. The lookups
    // for tv_pository through tv_yard never run, and the message carries the full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_edit_tenant layout in an object holding its root and eight child views. Among
 * them are the two TextView controls btnCancel and btnSave, an EditText and a MyTitleBar. Both
 * inflate overloads end in bind, which checks every id before constructing, so fields are never
 * null and never reassigned. A layout that lacks one of the views fails inside bind with an
 * exception naming the first id not found.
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


public final class ActivityEditTenantBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etOrgName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLogoUpload;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvLogoLimit;

  @NonNull
  public final TextView tvOrgNameHint;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityEditTenantBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull EditText etOrgName, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llLogoUpload, @NonNull MyTitleBar titleBar, @NonNull TextView tvLogoLimit,
      @NonNull TextView tvOrgNameHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etOrgName = etOrgName;
    this.ivLogo = ivLogo;
    this.llLogoUpload = llLogoUpload;
    this.titleBar = titleBar;
    this.tvLogoLimit = tvLogoLimit;
    this.tvOrgNameHint = tvOrgNameHint;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityEditTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is always false; attaching, if asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_edit_tenant, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any root inflated from this layout. The root must be a LinearLayout for the cast at
   * construction to succeed.
   */
  @NonNull
  public static ActivityEditTenantBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks from here to the throw, with id left on the view that was
    // missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewFinder.findChildViewById(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_org_name;
      EditText etOrgName = ViewFinder.findChildViewById(id, rootView);
      if (etOrgName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewFinder.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo_upload;
      LinearLayout llLogoUpload = ViewFinder.findChildViewById(id, rootView);
      if (llLogoUpload == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logo_limit;
      TextView tvLogoLimit = ViewFinder.findChildViewById(id, rootView);
      if (tvLogoLimit == null) {
        break missingId;
      }

      id = R.id.tv_org_name_hint;
      TextView tvOrgNameHint = ViewFinder.findChildViewById(id, rootView);
      if (tvOrgNameHint == null) {
        break missingId;
      }

      return new ActivityEditTenantBinding((LinearLayout) rootView, btnCancel, btnSave, etOrgName,
          ivLogo, llLogoUpload, titleBar, tvLogoLimit, tvOrgNameHint);
    }
    // Example: if btn_cancel is missing, the very first check fails and no other lookups run. The
    // message then names the btn_cancel resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the join-organization dialog's seven required child views so callers
 * skip repeated lookups. Both inflate overloads create the view tree and pass it to bind. Bind
 * resolves every child by ID and constructs the binding only when all of them are found; otherwise
 * it throws, naming the first ID whose lookup came back null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogJoinOrganizationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvManagerInfo;

  @NonNull
  public final TextView tvOrgInfo;

  /**
   * Private, so every instance comes from bind with each view already checked non-null.
   */
  private DialogJoinOrganizationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnJoin, @NonNull EditText etUserName, @NonNull ImageView ivClose,
      @NonNull TextView tvHint, @NonNull TextView tvManagerInfo, @NonNull TextView tvOrgInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnJoin = btnJoin;
    this.etUserName = etUserName;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvManagerInfo = tvManagerInfo;
    this.tvOrgInfo = tvOrgInfo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // attaching happens through addView below instead.
    View root = inflater.inflate(R.layout.dialog_join_organization, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinOrganizationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the failing ID; for example,
      // with btn_cancel found and btn_join absent, the message names btn_join.
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_manager_info;
      TextView tvManagerInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvManagerInfo == null) {
        break missingId;
      }

      id = R.id.tv_org_info;
      TextView tvOrgInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOrgInfo == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, and it runs only after all seven lookups
      // succeed.
      return new DialogJoinOrganizationBinding((LinearLayout) rootView, btnCancel, btnJoin,
          etUserName, ivClose, tvHint, tvManagerInfo, tvOrgInfo);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

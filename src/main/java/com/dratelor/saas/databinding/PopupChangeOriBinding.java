/*
 * Binds the views of the popup_change_ori layout, whose root is a LinearLayout, to public final
 * fields: four buttons, a close image, two bottom LinearLayouts, a MaxHeightRecyclerView and a
 * title TextView. The inflate overloads inflate that resource and forward the root to bind. bind
 * looks up the nine children in declaration order and either returns a complete instance or throws
 * on the first one it cannot find.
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

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MaxHeightRecyclerView;

import views.ViewFinder;


public final class PopupChangeOriBinding {
  /**
   * The same view that was passed to bind; reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCreatedJoin;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCreatedOrgBottom;

  @NonNull
  public final LinearLayout llJoinedOrgBottom;

  /**
   * Declared as MaxHeightRecyclerView, so the view with ID rv in the layout must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private PopupChangeOriBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCreatedJoin, @NonNull Button btnInvite, @NonNull Button btnJoin,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCreatedOrgBottom,
      @NonNull LinearLayout llJoinedOrgBottom, @NonNull MaxHeightRecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreatedJoin = btnCreatedJoin;
    this.btnInvite = btnInvite;
    this.btnJoin = btnJoin;
    this.ivClose = ivClose;
    this.llCreatedOrgBottom = llCreatedOrgBottom;
    this.llJoinedOrgBottom = llJoinedOrgBottom;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeOriBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeOriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_change_ori, parent, false);
    // A true flag with a null parent fails at addView, so callers that ask to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeOriBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup skips the constructor call, and id then names
    // the view that was not found. For instance, it is R.id.btn_invite if only the first two
    // buttons were present.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_created_join;
      Button btnCreatedJoin = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCreatedJoin == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_created_org_bottom;
      LinearLayout llCreatedOrgBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llCreatedOrgBottom == null) {
        break missingId;
      }

      id = R.id.ll_joined_org_bottom;
      LinearLayout llJoinedOrgBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llJoinedOrgBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      // Cast to the custom subclass; a plain RecyclerView with this ID would throw
      // ClassCastException here.
      MaxHeightRecyclerView rv = (MaxHeightRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeed; rootView itself must be a LinearLayout.
      return new PopupChangeOriBinding((LinearLayout) rootView, btnCancel, btnCreatedJoin,
          btnInvite, btnJoin, ivClose, llCreatedOrgBottom, llJoinedOrgBottom, rv, tvTitle);
    }
    // Only reached via break, where id is the ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

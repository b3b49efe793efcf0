/*
 * Binds item_join_team, a LinearLayout root holding two TextViews. The inflate overloads create
 * the view tree and delegate to bind. bind looks up tv_tenant_manger_name and then tv_tenant_name,
 * and returns a binding only when both exist.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * Fields are final and set once in the private constructor, so a binding always points at the
 * views found when bind ran.
 */
public final class ItemJoinTeamBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTenantMangerName;

  @NonNull
  public final TextView tvTenantName;

  private ItemJoinTeamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTenantMangerName, @NonNull TextView tvTenantName) {
    this.rootView = rootView;
    this.tvTenantMangerName = tvTenantMangerName;
    this.tvTenantName = tvTenantName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_team, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating keeps root as the inflated view. When
      // attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinTeamBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_tenant_manger_name;
      TextView tvTenantMangerName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTenantMangerName == null) {
        break missingId;
      }

      id = R.id.tv_tenant_name;
      TextView tvTenantName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTenantName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the root to be a LinearLayout.
      return new ItemJoinTeamBinding((LinearLayout) rootView, tvTenantMangerName, tvTenantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

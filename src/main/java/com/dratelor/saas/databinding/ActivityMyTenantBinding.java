/*
 * Binds the activity_my_tenant layout, rooted at a LinearLayout, to seven typed views: two
 * LinearLayouts, two NonScrollableRecyclerView lists, a ScrollView, the title bar and a TextView.
 * inflate feeds a freshly inflated tree into bind. bind checks the seven ids in order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first absent
 * id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.dratelor.saas.ui.widget.NonScrollableRecyclerView;

import views.ViewFinder;


public final class ActivityMyTenantBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJoinedMe;

  /**
   * Looked up by R.id.ll_nelong_me, so the field and the id must stay in step when either is
   * renamed.
   */
  @NonNull
  public final LinearLayout llNelongMe;

  /**
   * rvOriBelongMe and rvOriNotBelongMe have the same type, so only their ids keep them apart; an
   * exchanged id would go unnoticed by bind.
   */
  @NonNull
  public final NonScrollableRecyclerView rvOriBelongMe;

  @NonNull
  public final NonScrollableRecyclerView rvOriNotBelongMe;

  @NonNull
  public final ScrollView svTenant;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvEmptyText;

  /**
   * Only bind calls this, after confirming all seven views exist.
   */
  private ActivityMyTenantBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJoinedMe, @NonNull LinearLayout llNelongMe,
      @NonNull NonScrollableRecyclerView rvOriBelongMe,
      @NonNull NonScrollableRecyclerView rvOriNotBelongMe, @NonNull ScrollView svTenant,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.llJoinedMe = llJoinedMe;
    this.llNelongMe = llNelongMe;
    this.rvOriBelongMe = rvOriBelongMe;
    this.rvOriNotBelongMe = rvOriNotBelongMe;
    this.svTenant = svTenant;
    this.titleBar = titleBar;
    this.tvEmptyText = tvEmptyText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root view, not parent, is what bind receives; parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_my_tenant, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTenantBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name the missing view after a break.
    int id;
    missingId: {
      id = R.id.ll_joined_me;
      LinearLayout llJoinedMe = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llJoinedMe == null) {
        break missingId;
      }

      id = R.id.ll_nelong_me;
      LinearLayout llNelongMe = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llNelongMe == null) {
        break missingId;
      }

      // The cast to NonScrollableRecyclerView also requires that class in the layout; a plain
      // RecyclerView under this id would throw ClassCastException before the null check.
      id = R.id.rv_ori_belong_me;
      NonScrollableRecyclerView rvOriBelongMe = (NonScrollableRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvOriBelongMe == null) {
        break missingId;
      }

      id = R.id.rv_ori_not_belong_me;
      NonScrollableRecyclerView rvOriNotBelongMe = (NonScrollableRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvOriNotBelongMe == null) {
        break missingId;
      }

      id = R.id.sv_tenant;
      ScrollView svTenant = (ScrollView) ViewFinder.findChildViewById(id, rootView);
      if (svTenant == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEmptyText == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView must be a LinearLayout for this cast.
      return new ActivityMyTenantBinding((LinearLayout) rootView, llJoinedMe, llNelongMe,
          rvOriBelongMe, rvOriNotBelongMe, svTenant, titleBar, tvEmptyText);
    }
    // For example, a layout without tv_empty_text passes the first six lookups and breaks at the
    // seventh, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

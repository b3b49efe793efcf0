/*
 * Ties the activity_service_center layout to typed fields: a title bar and three
 * CustomSettingItemView rows, held under a LinearLayout root. Both inflate overloads build the
 * view tree from the layout resource and end in bind. bind can also be called on its own with a
 * root that was built elsewhere. bind finds each required view by id in a fixed order and either
 * returns a fully populated instance or throws, so no field of a returned binding is null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityServiceCenterBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts whatever view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSettingItemView csivCommonProblem;

  @NonNull
  public final CustomSettingItemView csivFeedback;

  @NonNull
  public final CustomSettingItemView csivOnlineService;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityServiceCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSettingItemView csivCommonProblem, @NonNull CustomSettingItemView csivFeedback,
      @NonNull CustomSettingItemView csivOnlineService, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.csivCommonProblem = csivCommonProblem;
    this.csivFeedback = csivFeedback;
    this.csivOnlineService = csivOnlineService;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than the parent; attaching is done by hand below.
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so after a break it holds the first view not found; for
    // example, if csiv_common_problem is present but csiv_feedback is not, the block exits with id
    // = R.id.csiv_feedback and the last two lookups never run.
    missingId: {
      id = R.id.csiv_common_problem;
      CustomSettingItemView csivCommonProblem = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivCommonProblem == null) {
        break missingId;
      }

      id = R.id.csiv_feedback;
      CustomSettingItemView csivFeedback = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivFeedback == null) {
        break missingId;
      }

      id = R.id.csiv_online_service;
      CustomSettingItemView csivOnlineService = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivOnlineService == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ActivityServiceCenterBinding((LinearLayout) rootView, csivCommonProblem,
          csivFeedback, csivOnlineService, titleBar);
    }
    // Turns the numeric id into its full resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

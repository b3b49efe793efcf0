/*
 * Binds the activity_play_failed_reason layout, whose RelativeLayout root holds nine required
 * views: text views, a scroll view, a divider image, a title bar and a nested RelativeLayout.
 * Either inflate overload inflates the layout and passes its root to bind. bind resolves the nine
 * ids one after another, stops at the first null and reports that id through a
 * NullPointerException. A binding is built only once every lookup has succeeded, so all its public
 * fields are non-null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityPlayFailedReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView greyDivider;

  @NonNull
  public final NestedScrollView layoutOffline;

  @NonNull
  public final TextView methodTextview;

  @NonNull
  public final TextView onlineServiceBtn;

  @NonNull
  public final TextView onlineServiceBtnOffline;

  @NonNull
  public final TextView reasonTextview;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tv4gTip;

  /**
   * Private and called only from bind after every view has been found. It stores the references
   * and configures nothing, leaving text, visibility and listeners to the caller.
   */
  private ActivityPlayFailedReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView greyDivider, @NonNull NestedScrollView layoutOffline,
      @NonNull TextView methodTextview, @NonNull TextView onlineServiceBtn,
      @NonNull TextView onlineServiceBtnOffline, @NonNull TextView reasonTextview,
      @NonNull MyTitleBar titleBar, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView tv4gTip) {
    this.rootView = rootView;
    this.greyDivider = greyDivider;
    this.layoutOffline = layoutOffline;
    this.methodTextview = methodTextview;
    this.onlineServiceBtn = onlineServiceBtn;
    this.onlineServiceBtnOffline = onlineServiceBtnOffline;
    this.reasonTextview = reasonTextview;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.tv4gTip = tv4gTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayFailedReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayFailedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this call returns the inflated root, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_play_failed_reason, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayFailedReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both method_textview and tv_4g_tip were absent, the
      // break at method_textview means only that id is reported.
      id = R.id.grey_divider;
      ImageView greyDivider = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (greyDivider == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      NestedScrollView layoutOffline = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.method_textview;
      TextView methodTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (methodTextview == null) {
        break missingId;
      }

      id = R.id.online_service_btn;
      TextView onlineServiceBtn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (onlineServiceBtn == null) {
        break missingId;
      }

      id = R.id.online_service_btn_offline;
      TextView onlineServiceBtnOffline = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (onlineServiceBtnOffline == null) {
        break missingId;
      }

      id = R.id.reason_textview;
      TextView reasonTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (reasonTextview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_4g_tip;
      TextView tv4gTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tv4gTip == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException before a binding exists.
      return new ActivityPlayFailedReasonBinding((RelativeLayout) rootView, greyDivider,
          layoutOffline, methodTextview, onlineServiceBtn, onlineServiceBtnOffline, reasonTextview,
          titleBar, titleBarLayout, tv4gTip);
    }
    // getResourceName turns the numeric id into its resource name for the message. It itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

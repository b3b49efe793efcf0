/*
 * Binds the about-us layout to typed fields. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by id and builds the binding only when every child is found.
 * It stops at the first missing one and throws with that view's resource name, so a layout edit
 * that drops or renames an id fails here rather than later.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityAboutUsBinding {
  private final LinearLayout rootView;

  public final CustomSettingItemView csivPrivacyPolicy;

  public final CustomSettingItemView csivRecommend;

  public final CustomSettingItemView csivServiceAgreement;

  public final CustomSettingItemView csivVersionUpdate;

  public final MyTitleBar titleBar;

  public final TextView tvAboutUsVersionName;

  public final TextView tvBeian;

  public final TextView tvCallService;

  /**
   * Private, so instances come only from bind, after every child has been checked to be non-null.
   */
  private ActivityAboutUsBinding(LinearLayout rootView,
      CustomSettingItemView csivPrivacyPolicy,
      CustomSettingItemView csivRecommend,
      CustomSettingItemView csivServiceAgreement,
      CustomSettingItemView csivVersionUpdate, MyTitleBar titleBar,
      TextView tvAboutUsVersionName, TextView tvBeian,
      TextView tvCallService) {
    this.rootView = rootView;
    this.csivPrivacyPolicy = csivPrivacyPolicy;
    this.csivRecommend = csivRecommend;
    this.csivServiceAgreement = csivServiceAgreement;
    this.csivVersionUpdate = csivVersionUpdate;
    this.titleBar = titleBar;
    this.tvAboutUsVersionName = tvAboutUsVersionName;
    this.tvBeian = tvBeian;
    this.tvCallService = tvCallService;
  }

  /**
   * Returns the inflated LinearLayout that every public field was found under.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root itself.
    // The parent only supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and keeps the id of the current lookup in id. On a break,
   * id names exactly the first view that was missing.
   */
  public static ActivityAboutUsBinding bind(View rootView) {
    int id;
    // The labelled block lets any missing view jump straight to the shared error code below.
    // Falling out of it is impossible because its last statement returns.
    missingId: {
      id = R.id.csiv_privacy_policy;
      CustomSettingItemView csivPrivacyPolicy = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.csiv_recommend;
      CustomSettingItemView csivRecommend = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivRecommend == null) {
        break missingId;
      }

      id = R.id.csiv_service_agreement;
      CustomSettingItemView csivServiceAgreement = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivServiceAgreement == null) {
        break missingId;
      }

      id = R.id.csiv_version_update;
      CustomSettingItemView csivVersionUpdate = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivVersionUpdate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_about_us_version_name;
      TextView tvAboutUsVersionName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAboutUsVersionName == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      TextView tvCallService = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCallService == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityAboutUsBinding((LinearLayout) rootView, csivPrivacyPolicy, csivRecommend,
          csivServiceAgreement, csivVersionUpdate, titleBar, tvAboutUsVersionName, tvBeian,
          tvCallService);
    }
    // Only reached by a break. The message carries the full resource name, e.g. "Missing required
    // view with ID: com.dratelor.saas:id/tv_beian".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

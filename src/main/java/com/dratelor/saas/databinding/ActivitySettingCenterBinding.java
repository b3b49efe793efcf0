/*
 * Holds typed references into the activity_setting_center layout: five CustomSettingItemView rows,
 * a title bar and a logout TextView under a LinearLayout root. inflate produces the view tree and
 * delegates to bind. bind, also usable directly, resolves the seven views by id one after another.
 * It then either builds the instance through the private constructor or throws, naming the first
 * absent id. Fields are final and set only in that constructor, so a binding never changes which
 * views it points to.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CustomSettingItemView;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivitySettingCenterBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSettingItemView csivAbout;

  @NonNull
  public final CustomSettingItemView csivClearCache;

  @NonNull
  public final CustomSettingItemView csivManagePermission;

  @NonNull
  public final CustomSettingItemView csivMobileNetWarning;

  @NonNull
  public final CustomSettingItemView csivSafeSetting;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSettingItemView csivAbout, @NonNull CustomSettingItemView csivClearCache,
      @NonNull CustomSettingItemView csivManagePermission,
      @NonNull CustomSettingItemView csivMobileNetWarning,
      @NonNull CustomSettingItemView csivSafeSetting, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.csivAbout = csivAbout;
    this.csivClearCache = csivClearCache;
    this.csivManagePermission = csivManagePermission;
    this.csivMobileNetWarning = csivMobileNetWarning;
    this.csivSafeSetting = csivSafeSetting;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done manually below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_setting_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With seven lookups in this order, a layout lacking both csiv_safe_setting and tv_logout
    // reports only csiv_safe_setting, because the fifth check breaks before the seventh runs.
    missingId: {
      id = R.id.csiv_about;
      CustomSettingItemView csivAbout = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivAbout == null) {
        break missingId;
      }

      id = R.id.csiv_clear_cache;
      CustomSettingItemView csivClearCache = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivClearCache == null) {
        break missingId;
      }

      id = R.id.csiv_manage_permission;
      CustomSettingItemView csivManagePermission = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivManagePermission == null) {
        break missingId;
      }

      id = R.id.csiv_mobile_net_warning;
      CustomSettingItemView csivMobileNetWarning = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivMobileNetWarning == null) {
        break missingId;
      }

      id = R.id.csiv_safe_setting;
      CustomSettingItemView csivSafeSetting = (CustomSettingItemView) ViewFinder.findChildViewById(id, rootView);
      if (csivSafeSetting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      // Unlike the five rows above, tv_logout is cast to TextView, so the layout must hold a
      // TextView or subclass under this id.
      TextView tvLogout = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLogout == null) {
        break missingId;
      }

      // Five parameters share the CustomSettingItemView type, so this argument order must follow
      // the constructor's; a swap would still compile but store rows in the wrong fields.
      return new ActivitySettingCenterBinding((LinearLayout) rootView, csivAbout, csivClearCache,
          csivManagePermission, csivMobileNetWarning, csivSafeSetting, titleBar, tvLogout);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_setting_net layout: two EditTexts, two ImageViews, an inner LinearLayout, a
 * title bar and three TextViews, all under a LinearLayout root. inflate builds the tree from the
 * layout resource and hands it to bind. bind finds the nine views in a fixed order. It passes them
 * to the private constructor only if every lookup succeeded, and otherwise throws naming the first
 * id it could not find. The fields are final and public, so callers read the views directly from
 * the binding.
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
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivitySettingNetBinding implements ViewBinding {
  /**
   * The top of the tree; bind requires it to be a LinearLayout and casts it without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPas;

  @NonNull
  public final ImageView ivMoreWifi;

  @NonNull
  public final ImageView ivPasStatus;

  /**
   * A LinearLayout inside the tree, separate from rootView; it is found by its own id like the
   * other views.
   */
  @NonNull
  public final LinearLayout layoutWifiPwd;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCheckHelp;

  @NonNull
  public final TextView tvGo;

  /**
   * Reached only from bind after all nine views were found, so every field is non-null.
   */
  private ActivitySettingNetBinding(@NonNull LinearLayout rootView, @NonNull EditText etWifiName,
      @NonNull EditText etWifiPas, @NonNull ImageView ivMoreWifi, @NonNull ImageView ivPasStatus,
      @NonNull LinearLayout layoutWifiPwd, @NonNull MyTitleBar titleBar, @NonNull TextView titleTv,
      @NonNull TextView tvCheckHelp, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.etWifiName = etWifiName;
    this.etWifiPas = etWifiPas;
    this.ivMoreWifi = ivMoreWifi;
    this.ivPasStatus = ivPasStatus;
    this.layoutWifiPwd = layoutWifiPwd;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.tvCheckHelp = tvCheckHelp;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; parent only supplies
    // layout params. attachToParent true with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.activity_setting_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine views are checked in the listed order; if et_wifi_name and et_wifi_pas exist but
    // iv_more_wifi does not, the third check breaks with id = R.id.iv_more_wifi and the other six
    // are never searched.
    missingId: {
      id = R.id.et_wifi_name;
      // The cast needs an EditText or subclass under this id; another view type throws
      // ClassCastException rather than reaching the missing-view path.
      EditText etWifiName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.et_wifi_pas;
      EditText etWifiPas = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etWifiPas == null) {
        break missingId;
      }

      id = R.id.iv_more_wifi;
      ImageView ivMoreWifi = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMoreWifi == null) {
        break missingId;
      }

      id = R.id.iv_pas_status;
      ImageView ivPasStatus = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPasStatus == null) {
        break missingId;
      }

      id = R.id.layout_wifi_pwd;
      LinearLayout layoutWifiPwd = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutWifiPwd == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_check_help;
      TextView tvCheckHelp = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckHelp == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGo == null) {
        break missingId;
      }

      // etWifiName and etWifiPas share a type, as do the two ImageViews and the three TextViews,
      // so this order must follow the constructor's parameters to keep each view in its field.
      return new ActivitySettingNetBinding((LinearLayout) rootView, etWifiName, etWifiPas,
          ivMoreWifi, ivPasStatus, layoutWifiPwd, titleBar, titleTv, tvCheckHelp, tvGo);
    }
    // Turns the id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

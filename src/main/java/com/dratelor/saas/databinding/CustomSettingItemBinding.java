/*
 * Inflates the custom_setting_item layout and keeps typed references to its ten required child
 * views, so callers can reach them without their own lookups. Both inflate overloads end in bind.
 * bind searches the root for each id in a fixed order and builds an instance only when every child
 * is present. The root must be a RelativeLayout, and the instance never changes after
 * construction, so it stays tied to the one view tree it was bound to.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class CustomSettingItemBinding {
  /**
   * Reachable only through getRoot, and typed as RelativeLayout because bind casts the root to
   * that class.
   */
  private final RelativeLayout rootView;

  public final ImageView settingArrowIv;

  public final View settingBottomLine;

  public final LinearLayout settingContentArrowLl;

  public final EditText settingContentEt;

  public final AppCompatSpinner settingContentSpinner;

  public final TextView settingContentTv;

  public final TextView settingLeftNewTv;

  public final ImageView settingSwitchIv;

  public final TextView settingTitleTv;

  public final TextView tvUpgrade;

  /**
   * Private, so an instance exists only after bind has found every child and none of the fields
   * can be null.
   */
  private CustomSettingItemBinding(RelativeLayout rootView,
      ImageView settingArrowIv, View settingBottomLine,
      LinearLayout settingContentArrowLl, EditText settingContentEt,
      AppCompatSpinner settingContentSpinner, TextView settingContentTv,
      TextView settingLeftNewTv, ImageView settingSwitchIv,
      TextView settingTitleTv, TextView tvUpgrade) {
    this.rootView = rootView;
    this.settingArrowIv = settingArrowIv;
    this.settingBottomLine = settingBottomLine;
    this.settingContentArrowLl = settingContentArrowLl;
    this.settingContentEt = settingContentEt;
    this.settingContentSpinner = settingContentSpinner;
    this.settingContentTv = settingContentTv;
    this.settingLeftNewTv = settingLeftNewTv;
    this.settingSwitchIv = settingSwitchIv;
    this.settingTitleTv = settingTitleTv;
    this.tvUpgrade = tvUpgrade;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomSettingItemBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  public static CustomSettingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the RelativeLayout. A given parent is used here only to build layout params.
    View root = inflater.inflate(R.layout.custom_setting_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomSettingItemBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each step stores its id in id before checking the result, so a break out of this labeled
    // block leaves id naming the view that was not found. Because of this order, a layout missing
    // both setting_switch_iv and tv_upgrade reports setting_switch_iv.
    missingId: {
      id = R.id.setting_arrow_iv;
      ImageView settingArrowIv = ViewFinder.findChildViewById(id, rootView);
      if (settingArrowIv == null) {
        break missingId;
      }

      id = R.id.setting_bottom_line;
      View settingBottomLine = ViewFinder.findChildViewById(id, rootView);
      if (settingBottomLine == null) {
        break missingId;
      }

      id = R.id.setting_content_arrow_ll;
      LinearLayout settingContentArrowLl = ViewFinder.findChildViewById(id, rootView);
      if (settingContentArrowLl == null) {
        break missingId;
      }

      id = R.id.setting_content_et;
      EditText settingContentEt = ViewFinder.findChildViewById(id, rootView);
      if (settingContentEt == null) {
        break missingId;
      }

      id = R.id.setting_content_spinner;
      AppCompatSpinner settingContentSpinner = ViewFinder.findChildViewById(id, rootView);
      if (settingContentSpinner == null) {
        break missingId;
      }

      id = R.id.setting_content_tv;
      TextView settingContentTv = ViewFinder.findChildViewById(id, rootView);
      if (settingContentTv == null) {
        break missingId;
      }

      id = R.id.setting_left_new_tv;
      TextView settingLeftNewTv = ViewFinder.findChildViewById(id, rootView);
      if (settingLeftNewTv == null) {
        break missingId;
      }

      id = R.id.setting_switch_iv;
      ImageView settingSwitchIv = ViewFinder.findChildViewById(id, rootView);
      if (settingSwitchIv == null) {
        break missingId;
      }

      id = R.id.setting_title_tv;
      TextView settingTitleTv = ViewFinder.findChildViewById(id, rootView);
      if (settingTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewFinder.findChildViewById(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all ten
      // children were found.
      return new CustomSettingItemBinding((RelativeLayout) rootView, settingArrowIv,
          settingBottomLine, settingContentArrowLl, settingContentEt, settingContentSpinner,
          settingContentTv, settingLeftNewTv, settingSwitchIv, settingTitleTv, tvUpgrade);
    }
    // Converts the numeric id into its resource name, so the exception message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_message_setting layout, whose root is a
 * LinearLayout. Callers either use inflate, which inflates that layout and passes the tree to
 * bind, or call bind on a tree they already inflated. bind looks up twelve child views by id in a
 * fixed order. It builds an instance only when every lookup returns a view, and the first null
 * aborts with a NullPointerException naming that id. All references are final, so one binding
 * stays tied to one view tree.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityMessageSettingBinding {
  /**
   * Private and reached only through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once the object exists, because bind refuses to construct a
   * binding when any lookup returns null.
   */
  @NonNull
  public final AppCompatCheckBox checkboxMessageAlarm;

  @NonNull
  public final AppCompatCheckBox checkboxMessageAll;

  @NonNull
  public final AppCompatCheckBox checkboxMessagePerson;

  @NonNull
  public final AppCompatCheckBox checkboxMessageShock;

  @NonNull
  public final AppCompatCheckBox checkboxMessageSound;

  @NonNull
  public final AppCompatCheckBox checkboxMessageSystem;

  @NonNull
  public final AppCompatCheckBox checkboxOnlineOfflineAlarm;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final RelativeLayout onlineOfflineLayout;

  @NonNull
  public final TextView personTip;

  @NonNull
  public final TextView systemTip;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Private, so every instance comes from bind after all twelve lookups have succeeded; the
   * constructor only stores the references.
   */
  private ActivityMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxMessageAlarm,
      @NonNull AppCompatCheckBox checkboxMessageAll,
      @NonNull AppCompatCheckBox checkboxMessagePerson,
      @NonNull AppCompatCheckBox checkboxMessageShock,
      @NonNull AppCompatCheckBox checkboxMessageSound,
      @NonNull AppCompatCheckBox checkboxMessageSystem,
      @NonNull AppCompatCheckBox checkboxOnlineOfflineAlarm, @NonNull LinearLayout llCheckAll,
      @NonNull RelativeLayout onlineOfflineLayout, @NonNull TextView personTip,
      @NonNull TextView systemTip, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.checkboxMessageAlarm = checkboxMessageAlarm;
    this.checkboxMessageAll = checkboxMessageAll;
    this.checkboxMessagePerson = checkboxMessagePerson;
    this.checkboxMessageShock = checkboxMessageShock;
    this.checkboxMessageSound = checkboxMessageSound;
    this.checkboxMessageSystem = checkboxMessageSystem;
    this.checkboxOnlineOfflineAlarm = checkboxOnlineOfflineAlarm;
    this.llCheckAll = llCheckAll;
    this.onlineOfflineLayout = onlineOfflineLayout;
    this.personTip = personTip;
    this.systemTip = systemTip;
    this.titleBar = titleBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root is left detached, and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attachment lets the inflater build layout params for
    // the root from parent. Actual attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path after it; falling
    // through to the return means all twelve views were found.
    missingId: {
      // Order matters only for the report: if checkbox_message_all and title_bar were both absent,
      // the break happens at checkbox_message_all and only that name appears in the exception.
      id = R.id.checkbox_message_alarm;
      AppCompatCheckBox checkboxMessageAlarm = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxMessageAlarm == null) {
        break missingId;
      }

      id = R.id.checkbox_message_all;
      AppCompatCheckBox checkboxMessageAll = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxMessageAll == null) {
        break missingId;
      }

      id = R.id.checkbox_message_person;
      AppCompatCheckBox checkboxMessagePerson = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxMessagePerson == null) {
        break missingId;
      }

      id = R.id.checkbox_message_shock;
      AppCompatCheckBox checkboxMessageShock = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxMessageShock == null) {
        break missingId;
      }

      id = R.id.checkbox_message_sound;
      AppCompatCheckBox checkboxMessageSound = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxMessageSound == null) {
        break missingId;
      }

      id = R.id.checkbox_message_system;
      AppCompatCheckBox checkboxMessageSystem = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxMessageSystem == null) {
        break missingId;
      }

      id = R.id.checkbox_online_offline_alarm;
      AppCompatCheckBox checkboxOnlineOfflineAlarm = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkboxOnlineOfflineAlarm == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.online_offline_layout;
      RelativeLayout onlineOfflineLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (onlineOfflineLayout == null) {
        break missingId;
      }

      id = R.id.person_tip;
      TextView personTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (personTip == null) {
        break missingId;
      }

      id = R.id.system_tip;
      TextView systemTip = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (systemTip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, checkboxMessageAlarm,
          checkboxMessageAll, checkboxMessagePerson, checkboxMessageShock, checkboxMessageSound,
          checkboxMessageSystem, checkboxOnlineOfflineAlarm, llCheckAll, onlineOfflineLayout,
          personTip, systemTip, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

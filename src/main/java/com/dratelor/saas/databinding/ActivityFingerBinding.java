/*
 * Wraps the activity_finger layout in an object holding its RelativeLayout root and six views.
 * Five of them are resolved by id in bind, while drawerLayout is simply the root itself, so it can
 * never be reported missing. Instances come from the inflate overloads or from direct calls to
 * bind, and the private constructor runs only when all five lookups succeed.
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

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivityFingerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView account;

  /**
   * Refers to the same object as rootView, since bind assigns the root to it instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ImageView fingerImg;

  @NonNull
  public final TextView fingerTips;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView passwordTv;

  private ActivityFingerBinding(@NonNull RelativeLayout rootView, @NonNull TextView account,
      @NonNull RelativeLayout drawerLayout, @NonNull ImageView fingerImg,
      @NonNull TextView fingerTips, @NonNull ImageView ivAvatar, @NonNull TextView passwordTv) {
    this.rootView = rootView;
    this.account = account;
    this.drawerLayout = drawerLayout;
    this.fingerImg = fingerImg;
    this.fingerTips = fingerTips;
    this.ivAvatar = ivAvatar;
    this.passwordTv = passwordTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. It is cast both for drawerLayout and for the constructor,
   * so any other type throws ClassCastException.
   */
  @NonNull
  public static ActivityFingerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewFinder.findChildViewById(id, rootView);
      if (account == null) {
        break missingId;
      }

      // This cast comes after the account lookup, so a missing account is reported before a wrong
      // root type is detected.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.finger_img;
      ImageView fingerImg = ViewFinder.findChildViewById(id, rootView);
      if (fingerImg == null) {
        break missingId;
      }

      id = R.id.finger_tips;
      TextView fingerTips = ViewFinder.findChildViewById(id, rootView);
      if (fingerTips == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewFinder.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = ViewFinder.findChildViewById(id, rootView);
      if (passwordTv == null) {
        break missingId;
      }

      return new ActivityFingerBinding((RelativeLayout) rootView, account, drawerLayout, fingerImg,
          fingerTips, ivAvatar, passwordTv);
    }
    // Example: with finger_tips absent, account and finger_img are found and the block exits with
    // id equal to R.id.finger_tips. The ivAvatar and password_tv lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_sign_in_store layout: two ImageViews, a LinearLayout and a RelativeLayout
 * container, a title bar and two TextViews, all under a LinearLayout root. inflate builds the tree
 * and calls bind. bind, also callable on an existing root, looks up the seven views in order. It
 * passes them to the private constructor only when none is null, and otherwise throws with the
 * first missing id's name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivitySignInStoreBinding implements ViewBinding {
  /**
   * The top-level view, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignDelete;

  @NonNull
  public final ImageView ivSingIn;

  /**
   * A LinearLayout inside the tree, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvSignInStart;

  @NonNull
  public final TextView tvSignInStoreName;

  /**
   * Called only by bind after every view was found, so all fields are non-null.
   */
  private ActivitySignInStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignDelete, @NonNull ImageView ivSingIn,
      @NonNull LinearLayout llSign, @NonNull RelativeLayout rlSign,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvSignInStart,
      @NonNull TextView tvSignInStoreName) {
    this.rootView = rootView;
    this.ivSignDelete = ivSignDelete;
    this.ivSingIn = ivSingIn;
    this.llSign = llSign;
    this.rlSign = rlSign;
    this.titleBar = titleBar;
    this.tvSignInStart = tvSignInStart;
    this.tvSignInStoreName = tvSignInStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; attaching is done below by hand, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seven lookups run in this order; if iv_sign_delete is found but iv_sing_in is not, the block
    // exits with id = R.id.iv_sing_in and the last five are skipped.
    missingId: {
      id = R.id.iv_sign_delete;
      ImageView ivSignDelete = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSignDelete == null) {
        break missingId;
      }

      id = R.id.iv_sing_in;
      ImageView ivSingIn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSingIn == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      // The cast needs a RelativeLayout or subclass here; a different container type throws
      // ClassCastException.
      RelativeLayout rlSign = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_start;
      TextView tvSignInStart = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSignInStart == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_store_name;
      TextView tvSignInStoreName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSignInStoreName == null) {
        break missingId;
      }

      // The two ImageViews and the two TextViews share types, so the arguments must follow the
      // constructor's order to keep each view in its field.
      return new ActivitySignInStoreBinding((LinearLayout) rootView, ivSignDelete, ivSingIn,
          llSign, rlSign, titleBar, tvSignInStart, tvSignInStoreName);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

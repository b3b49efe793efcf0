/*
 * Wraps the activity_service_or_privacy_contract layout, whose LinearLayout root must contain a
 * title bar and a WebView, in an object with one final field per view. Both inflate overloads
 * build the tree and pass it to bind; callers holding an existing root call bind directly. bind
 * returns only when both views are found, otherwise it throws with the missing id's name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityServiceOrPrivacyContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final WebView webviewContract;

  private ActivityServiceOrPrivacyContractBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleBar titleBar, @NonNull WebView webviewContract) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webviewContract = webviewContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOrPrivacyContractBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOrPrivacyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; when attachToParent is true the root is
    // added afterwards, and with a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_service_or_privacy_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOrPrivacyContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so a break leaves it on the first missing view: title_bar
    // is checked before webview_contract, so if both are absent the message names only title_bar.
    missingId: {
      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview_contract;
      // The cast needs a WebView (or subclass) under this id; a view of another type throws
      // ClassCastException here instead of being reported as missing.
      WebView webviewContract = (WebView) ViewFinder.findChildViewById(id, rootView);
      if (webviewContract == null) {
        break missingId;
      }

      return new ActivityServiceOrPrivacyContractBinding((LinearLayout) rootView, titleBar,
          webviewContract);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

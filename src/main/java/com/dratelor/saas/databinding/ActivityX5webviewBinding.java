/*
 * Binds the activity_x5webview layout, whose LinearLayout root holds a plain view with id v_top
 * and a WebView from com.tencent.smtt.sdk rather than android.webkit. bind checks both ids in that
 * order and throws a NullPointerException naming the first one not found, and inflate always
 * routes through bind.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dratelor.saas.R;
import com.tencent.smtt.sdk.WebView;

import views.ViewFinder;


public final class ActivityX5webviewBinding {
  private final LinearLayout rootView;

  public final View vTop;

  public final WebView webview;

  private ActivityX5webviewBinding(LinearLayout rootView, View vTop, WebView webview) {
    this.rootView = rootView;
    this.vTop = vTop;
    this.webview = webview;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityX5webviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityX5webviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_x5webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityX5webviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.v_top;
      // There is no cast here, so any view type with this id is accepted. The WebView lookup below
      // does cast, and it fails with ClassCastException if the layout holds the platform WebView
      // instead.
      View vTop = ViewFinder.findChildViewById(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewFinder.findChildViewById(id, rootView);
      if (webview == null) {
        break missingId;
      }

      return new ActivityX5webviewBinding((LinearLayout) rootView, vTop, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the required views of the activity_video_check_detail layout as final fields of one
 * binding: a logo, a title bar, three text views and a WebView. inflate builds the tree and passes
 * its root to bind. bind checks six ids in order and throws on the first that cannot be found, so
 * a returned binding never has a null field.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityVideoCheckDetailBinding {

  private final LinearLayout rootView;

  public final ImageView ivLogo;

  public final MyTitleBar titleBar;

  public final TextView tvAppContent;

  public final TextView tvAppOpen;

  public final TextView tvAppTitle;

  public final WebView webviewContract;

  /**
   * Only bind calls this, after every argument has been checked as non-null.
   */
  private ActivityVideoCheckDetailBinding(LinearLayout rootView,
      ImageView ivLogo, MyTitleBar titleBar, TextView tvAppContent,
      TextView tvAppOpen, TextView tvAppTitle, WebView webviewContract) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvAppContent = tvAppContent;
    this.tvAppOpen = tvAppOpen;
    this.tvAppTitle = tvAppTitle;
    this.webviewContract = webviewContract;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoCheckDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  public static ActivityVideoCheckDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoCheckDetailBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with the logo and title bar present but tv_app_content absent, the break leaves id
    // at R.id.tv_app_content and the three later lookups are skipped.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewFinder.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_content;
      TextView tvAppContent = ViewFinder.findChildViewById(id, rootView);
      if (tvAppContent == null) {
        break missingId;
      }

      id = R.id.tv_app_open;
      TextView tvAppOpen = ViewFinder.findChildViewById(id, rootView);
      if (tvAppOpen == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.webview_contract;
      WebView webviewContract = ViewFinder.findChildViewById(id, rootView);
      if (webviewContract == null) {
        break missingId;
      }

      return new ActivityVideoCheckDetailBinding((LinearLayout) rootView, ivLogo, titleBar,
          tvAppContent, tvAppOpen, tvAppTitle, webviewContract);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

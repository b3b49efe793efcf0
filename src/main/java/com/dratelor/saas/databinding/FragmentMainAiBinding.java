/*
 * Binds the fragment_main_ai layout: a LinearLayout root and seven children. These are a reload
 * TextView, an empty-state group (image, title, subtitle and the LinearLayout holding them), a top
 * View and a WebView of the imported SDK type rather than android.webkit's. inflate hands the
 * inflated root to bind. bind finds the seven children in a fixed order, throws at the first
 * missing one, and otherwise passes all of them to the private constructor.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.tencent.smtt.sdk.WebView;

import views.ViewFinder;


public final class FragmentMainAiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView emptyTvSubtitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final View vTop;

  @NonNull
  public final WebView webview;

  private FragmentMainAiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReload,
      @NonNull ImageView emptyIv, @NonNull TextView emptyTv, @NonNull TextView emptyTvSubtitle,
      @NonNull LinearLayout emptyView, @NonNull View vTop, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyTvSubtitle = emptyTvSubtitle;
    this.emptyView = emptyView;
    this.vTop = vTop;
    this.webview = webview;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind then casts to
    // LinearLayout. The parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_main_ai, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAiBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first missing view.
    int id;
    // Java keeps labels and local variables in separate namespaces, so the block label and the
    // String declared after the block can both be called missingId.
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_tv_subtitle;
      TextView emptyTvSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyTvSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.v_top;
      // No cast here: vTop is kept as a plain View, so the layout may declare any view type under
      // v_top.
      View vTop = ViewFinder.findChildViewById(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.webview;
      // The cast targets the imported SDK WebView. A standard android.webkit.WebView under this id
      // would pass the null check but throw ClassCastException.
      WebView webview = (WebView) ViewFinder.findChildViewById(id, rootView);
      if (webview == null) {
        break missingId;
      }

      return new FragmentMainAiBinding((LinearLayout) rootView, btnReload, emptyIv, emptyTv,
          emptyTvSubtitle, emptyView, vTop, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

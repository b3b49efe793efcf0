/*
 * Binds the fragment_main_h5 layout. Its structure and seven child ids match
 * FragmentMainAiBinding, but it inflates its own resource. Callers get a LinearLayout root, a
 * reload TextView, the empty-state image, title, subtitle and container, a top View, and a WebView
 * of the imported SDK type. bind is the single place that looks the children up and builds an
 * instance, and both inflate overloads reach it after inflating the layout.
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


public final class FragmentMainH5Binding {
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

  private FragmentMainH5Binding(@NonNull LinearLayout rootView, @NonNull TextView btnReload,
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
  public static FragmentMainH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below by hand so that root
    // stays the layout's own root and is the view that bind casts.
    View root = inflater.inflate(R.layout.fragment_main_h5, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainH5Binding bind(@NonNull View rootView) {
    // Throws with the resource name of the first missing view.
    int id;
    // The lookups run in a fixed sequence and stop at the first miss. If empty_tv is absent,
    // btn_reload and empty_iv have passed, id equals R.id.empty_tv, and the message names it. The
    // remaining four views are not looked up.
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
      View vTop = ViewFinder.findChildViewById(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewFinder.findChildViewById(id, rootView);
      if (webview == null) {
        break missingId;
      }

      // All seven children plus the LinearLayout-cast root go into public final fields that are
      // set once here and never reassigned.
      return new FragmentMainH5Binding((LinearLayout) rootView, btnReload, emptyIv, emptyTv,
          emptyTvSubtitle, emptyView, vTop, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

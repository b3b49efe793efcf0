/*
 * Wraps the activity_setting_net_progress layout: a stop TextView, a CircleProgressBar and a title
 * bar under a LinearLayout root. Both inflate overloads build the tree and call bind, and bind
 * also accepts an existing root. bind looks up the three views in order and either returns a
 * complete binding or throws on the first one it cannot find.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.CircleProgressBar;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivitySettingNetProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStop;

  /**
   * CircleProgressBar comes from the app's widget package; bind requires a view of that type under
   * R.id.progress and the cast fails otherwise.
   */
  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivitySettingNetProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStop, @NonNull CircleProgressBar progress,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.progress = progress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNetProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_setting_net_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNetProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it on the first missing view; if btn_stop is
    // found but progress is not, the block exits with id = R.id.progress and title_bar is skipped.
    missingId: {
      id = R.id.btn_stop;
      TextView btnStop = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = (CircleProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new ActivitySettingNetProgressBinding((LinearLayout) rootView, btnStop, progress,
          titleBar);
    }
    // The exception text uses the resource name of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_remote_play_back_landscape layout, whose root is cast to FrameLayout,
 * together with its single required child, the title bar. Both inflate overloads end in bind,
 * which either returns the binding or throws with the name of the missing id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityRemotePlayBackLandscapeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyTitleBar titleBarLand;

  private ActivityRemotePlayBackLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull MyTitleBar titleBarLand) {
    this.rootView = rootView;
    this.titleBarLand = titleBarLand;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemotePlayBackLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemotePlayBackLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_play_back_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemotePlayBackLandscapeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.title_bar_land;
      // If a view with this id is not a MyTitleBar, the cast throws ClassCastException instead of
      // the missing-view message below.
      MyTitleBar titleBarLand = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBarLand == null) {
        break missingId;
      }

      return new ActivityRemotePlayBackLandscapeBinding((FrameLayout) rootView, titleBarLand);
    }
    // Only reached when the title_bar_land lookup returns null, because the break skips the
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

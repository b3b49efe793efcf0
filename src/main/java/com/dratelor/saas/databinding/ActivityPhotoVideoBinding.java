/*
 * Gives typed access to the views of the activity_photo_video layout: a TabLayout, a MyTitleBar
 * and a ViewPager under a LinearLayout root. Both inflate overloads create the layout and hand its
 * root to bind. bind resolves the three ids in a fixed order and builds the binding only if none
 * of them is null; otherwise it throws, naming the first missing id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


public final class ActivityPhotoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutFile;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager viewPagerFile;

  private ActivityPhotoVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayoutFile, @NonNull MyTitleBar titleBar,
      @NonNull ViewPager viewPagerFile) {
    this.rootView = rootView;
    this.tablayoutFile = tablayoutFile;
    this.titleBar = titleBar;
    this.viewPagerFile = viewPagerFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent. The parent only supplies layout params, and attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tablayout_file;
      TabLayout tablayoutFile = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tablayoutFile == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager_file;
      ViewPager viewPagerFile = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (viewPagerFile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root view is a LinearLayout.
      return new ActivityPhotoVideoBinding((LinearLayout) rootView, tablayoutFile, titleBar,
          viewPagerFile);
    }
    // Reached only by a break, so id holds the first id that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the photo-record layout, R.layout.activity_check_record_photo, to typed references for the
 * back image, the tab strip and the view pager. inflate builds the tree and bind resolves the ids
 * under its root. No lookup is done for llLayout: the root itself fills both llLayout and the
 * private root field. Any missing lookup ends in an exception that names the id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratelor.saas.R;

import views.ViewFinder;


/**
 * Built only by bind, so back, tablayout and viewPager have each passed a null check.
 */
public final class ActivityCheckRecordPhotoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCheckRecordPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout llLayout, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.llLayout = llLayout;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRecordPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRecordPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment happens separately, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_record_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRecordPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (back == null) {
        break missingId;
      }

      // llLayout is the root view itself
      RelativeLayout llLayout = (RelativeLayout) rootView;

      // Only reached after the root has been cast to RelativeLayout; a root of another type throws
      // ClassCastException before this lookup runs.
      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot() and llLayout always refer to one view.
      return new ActivityCheckRecordPhotoBinding(llLayout, back, llLayout,
          tablayout, viewPager);
    }
    // For example, if viewPager is missing, id is R.id.viewPager and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the remote_layout_line layout, which nests two other bound layouts, remotelist_layout_line
 * and remoteplay_layout_line, next to a calendar, a cover image and a speed list. bind looks up
 * each plain child by id. For each nested layout it finds the container view and hands it to that
 * layout's own bind, so the whole tree is checked in one call. Any absent view ends binding with a
 * NullPointerException that names its resource.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import views.ViewFinder;


public final class RemoteLayoutLineBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout calendarLayout;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final RelativeLayout outLayout;

  /**
   * A child binding built from the included view. Callers reach the list widgets through its own
   * typed fields, not through this class.
   */
  @NonNull
  public final RemotelistLayoutLineBinding remotelistLayoutLine;

  @NonNull
  public final RemoteplayLayoutLineBinding remoteplayLayoutLine;

  @NonNull
  public final ListView speedListview;

  private RemoteLayoutLineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout calendarLayout, @NonNull MaterialCalendarView calendarView,
      @NonNull ImageView coverImg, @NonNull RelativeLayout outLayout,
      @NonNull RemotelistLayoutLineBinding remotelistLayoutLine,
      @NonNull RemoteplayLayoutLineBinding remoteplayLayoutLine,
      @NonNull ListView speedListview) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.coverImg = coverImg;
    this.outLayout = outLayout;
    this.remotelistLayoutLine = remotelistLayoutLine;
    this.remoteplayLayoutLine = remoteplayLayoutLine;
    this.speedListview = speedListview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteLayoutLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteLayoutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_layout_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteLayoutLineBinding bind(@NonNull View rootView) {
    // Holds the id of the current check, so the throw below reports the first absent view.
    int id;
    missingId: {
      id = R.id.calendar_layout;
      RelativeLayout calendarLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = (MaterialCalendarView) ViewFinder.findChildViewById(id, rootView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (coverImg == null) {
        break missingId;
      }

      // The root view itself serves as the outer layout
      RelativeLayout outLayout = (RelativeLayout) rootView;

      id = R.id.remotelist_layout_line;
      View remotelistLayoutLine = ViewFinder.findChildViewById(id, rootView);
      if (remotelistLayoutLine == null) {
        break missingId;
      }
      // This lookup only guards against the container itself being absent. A missing view inside
      // the nested layout makes RemotelistLayoutLineBinding.bind throw on its own, and that
      // message names the inner id, not remotelist_layout_line.
      RemotelistLayoutLineBinding binding_remotelistLayoutLine = RemotelistLayoutLineBinding.bind(remotelistLayoutLine);

      id = R.id.remoteplay_layout_line;
      View remoteplayLayoutLine = ViewFinder.findChildViewById(id, rootView);
      if (remoteplayLayoutLine == null) {
        break missingId;
      }
      // Same two-level check. RemoteplayLayoutLineBinding.bind in turn binds its own nested bars,
      // so a failure deep in that tree surfaces here with the innermost missing id.
      RemoteplayLayoutLineBinding binding_remoteplayLayoutLine = RemoteplayLayoutLineBinding.bind(remoteplayLayoutLine);

      id = R.id.speed_listview;
      ListView speedListview = (ListView) ViewFinder.findChildViewById(id, rootView);
      if (speedListview == null) {
        break missingId;
      }

      // outLayout and rootView are the same object, so getRoot() and outLayout refer to one view.
      return new RemoteLayoutLineBinding((RelativeLayout) rootView, calendarLayout, calendarView,
          coverImg, outLayout, binding_remotelistLayoutLine, binding_remoteplayLayoutLine,
          speedListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

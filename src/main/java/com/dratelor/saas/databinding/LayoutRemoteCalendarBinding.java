/*
 * Wraps the inflated remote calendar layout in a holder that keeps typed references to its
 * calendar widget, two image views, a text view and the root LinearLayout. Callers either inflate
 * the layout through one of the two inflate methods or pass an existing view to bind. Every route
 * ends in bind, which does each lookup once and fails fast if a required view is absent. Later
 * code can then read the public fields without searching the hierarchy again.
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
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import views.ViewFinder;


public final class LayoutRemoteCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView ivGoNext;

  @NonNull
  public final ImageView ivGoPrevious;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout playCalendar;

  @NonNull
  public final TextView tvCurrentYearAndMonth;

  private LayoutRemoteCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView ivGoNext,
      @NonNull ImageView ivGoPrevious, @NonNull LinearLayout playCalendar,
      @NonNull TextView tvCurrentYearAndMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivGoNext = ivGoNext;
    this.ivGoPrevious = ivGoPrevious;
    this.playCalendar = playCalendar;
    this.tvCurrentYearAndMonth = tvCurrentYearAndMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoteCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that depend on a parent do not
    // become layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoteCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent without
    // attaching the view. Attaching is then done by addView only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_remote_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoteCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. A break therefore leaves id naming the first view
    // that came back null, and the code after this block turns that id into the exception message.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = (MaterialCalendarView) ViewFinder.findChildViewById(id, rootView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_go_next;
      ImageView ivGoNext = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivGoNext == null) {
        break missingId;
      }

      id = R.id.iv_go_previous;
      ImageView ivGoPrevious = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivGoPrevious == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated here. A root that is not a
      // LinearLayout makes this cast throw ClassCastException instead of the missing-view
      // exception.
      LinearLayout playCalendar = (LinearLayout) rootView;

      id = R.id.tv_current_year_and_month;
      TextView tvCurrentYearAndMonth = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCurrentYearAndMonth == null) {
        break missingId;
      }

      return new LayoutRemoteCalendarBinding((LinearLayout) rootView, calendarView, ivGoNext,
          ivGoPrevious, playCalendar, tvCurrentYearAndMonth);
    }
    // For example, if calendarView and ivGoNext resolve but ivGoPrevious is null, id still holds
    // R.id.iv_go_previous and the message ends with its full resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

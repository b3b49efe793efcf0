package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dratelor.saas.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import views.ViewFinder;


/**
 * Binding for layout_portrait_calendar. Its root and playCalendar are the same FrameLayout, and
 * only calendarView is looked up.
 */
public final class LayoutPortraitCalendarBinding {
  /** The root FrameLayout of the View tree. */
  private final FrameLayout rootView;

  /** A statically referenced, public field for the element with id "calendarView". */
  public final MaterialCalendarView calendarView;

  /** A statically referenced, public field for the element with id "play_calendar". */
  public final FrameLayout playCalendar;

  private LayoutPortraitCalendarBinding(
      FrameLayout rootView,
      MaterialCalendarView calendarView,
      FrameLayout playCalendar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.playCalendar = playCalendar;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutPortraitCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPortraitCalendarBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout root is returned and is added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_portrait_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPortraitCalendarBinding bind(View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = (MaterialCalendarView) ViewFinder.findChildViewById(id, rootView);
      if (calendarView == null) {
        break missingId;
      }

      // play_calendar is the root view itself, so it is taken without a lookup and can never
      // trigger the missing-view path. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout playCalendar = (FrameLayout) rootView;

      // The same object is passed twice, so getRoot() and playCalendar always return the same
      // view.
      return new LayoutPortraitCalendarBinding(playCalendar, calendarView, playCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

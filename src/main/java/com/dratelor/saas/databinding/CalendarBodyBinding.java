/*
 * Binds the calendar_body layout: a LinearLayout root holding a RecyclerView with id
 * calendar_body_content and a GridView with id calendar_body_week. inflate always ends in bind,
 * which resolves both in that order and returns the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class CalendarBodyBinding {
  private final LinearLayout rootView;

  public final RecyclerView calendarBodyContent;

  public final GridView calendarBodyWeek;

  private CalendarBodyBinding(LinearLayout rootView, RecyclerView calendarBodyContent,
      GridView calendarBodyWeek) {
    this.rootView = rootView;
    this.calendarBodyContent = calendarBodyContent;
    this.calendarBodyWeek = calendarBodyWeek;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CalendarBodyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarBodyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.calendar_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarBodyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_body_content;
      RecyclerView calendarBodyContent = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (calendarBodyContent == null) {
        break missingId;
      }

      id = R.id.calendar_body_week;
      GridView calendarBodyWeek = (GridView) ViewFinder.findChildViewById(id, rootView);
      if (calendarBodyWeek == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new CalendarBodyBinding((LinearLayout) rootView, calendarBodyContent,
          calendarBodyWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

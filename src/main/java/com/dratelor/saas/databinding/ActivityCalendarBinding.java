/*
 * Holds the three views of the activity_calendar layout: a calendar view, a top RelativeLayout and
 * a title bar. inflate builds the layout, and bind resolves each view by id, so a binding exists
 * only when all three were found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;
import com.dratelor.saas.ui.widget.calendarpicker.core.CalendarView;

import views.ViewFinder;


public final class ActivityCalendarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarPickerBodyVertical;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarPickerBodyVertical, @NonNull RelativeLayout rlTop,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.calendarPickerBodyVertical = calendarPickerBodyVertical;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each result is cast before its null check, so a view found under the right id but of the
    // wrong class throws ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.calendar_picker_body_vertical;
      CalendarView calendarPickerBodyVertical = (CalendarView) ViewFinder.findChildViewById(id, rootView);
      if (calendarPickerBodyVertical == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCalendarBinding((LinearLayout) rootView, calendarPickerBodyVertical,
          rlTop, titleBar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

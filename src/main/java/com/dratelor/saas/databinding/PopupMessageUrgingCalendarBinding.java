/*
 * Binds the popup_message_urging_calendar layout: a LinearLayout root holding a CalendarLayout, a
 * CalendarView, three image views and three text views. inflate creates the tree and passes its
 * root to bind. bind fetches the eight views by ID in a fixed order and returns a binding only
 * when every lookup is non-null; otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupMessageUrgingCalendarBinding {
  private final LinearLayout rootView;

  public final CalendarLayout calendarLayout;

  public final CalendarView calendarView;

  public final ImageView ivClose;

  public final ImageView ivDateLeft;

  public final ImageView ivDateRight;

  public final TextView tvConfirm;

  public final TextView tvReset;

  public final TextView tvYearMonth;

  private PopupMessageUrgingCalendarBinding(LinearLayout rootView,
      CalendarLayout calendarLayout, CalendarView calendarView,
      ImageView ivClose, ImageView ivDateLeft, ImageView ivDateRight,
      TextView tvConfirm, TextView tvReset, TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvYearMonth = tvYearMonth;
  }

  /**
   * getRoot and getRootLayout return the same object; getRoot only widens the type to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout parameters from a container and is left
   * unattached.
   */
  public static PopupMessageUrgingCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied here rather than by the inflater, so bind always runs on the new
   * root. A true flag with a null parent throws NullPointerException at addView.
   */
  public static PopupMessageUrgingCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_message_urging_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMessageUrgingCalendarBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run from calendarLayout first to tv_year_month last, and only the first null is
    // reported. With calendarView and tv_reset both absent, the message names calendarView.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = (CalendarLayout) ViewFinder.findChildViewById(id, rootView);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(id, rootView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_date_left;
      ImageView ivDateLeft = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDateLeft == null) {
        break missingId;
      }

      id = R.id.iv_date_right;
      ImageView ivDateRight = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDateRight == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast to LinearLayout throws
      // ClassCastException for a root of any other type.
      return new PopupMessageUrgingCalendarBinding((LinearLayout) rootView, calendarLayout,
          calendarView, ivClose, ivDateLeft, ivDateRight, tvConfirm, tvReset, tvYearMonth);
    }
    // Control arrives here only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

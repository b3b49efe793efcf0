/*
 * Inflates or wraps the popup_record_calendar layout and holds typed references to its ten views
 * with ids: the calendar layout and view, the close and date-arrow icons, the choose-time row and
 * the text views. Both inflate overloads lead to bind, which looks up every view by id in a fixed
 * order. It then either builds the binding or throws, naming the first id it could not find. The
 * root must be a LinearLayout, and each reference is final and set once, so an instance exists
 * only after all lookups succeed.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupRecordCalendarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDateLeft;

  @NonNull
  public final ImageView ivDateRight;

  @NonNull
  public final RelativeLayout layoutChooseTime;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvYearMonth;

  private PopupRecordCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDateLeft, @NonNull ImageView ivDateRight,
      @NonNull RelativeLayout layoutChooseTime, @NonNull TextView tvChooseTime,
      @NonNull TextView tvComfirm, @NonNull TextView tvReset, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.layoutChooseTime = layoutChooseTime;
    this.tvChooseTime = tvChooseTime;
    this.tvComfirm = tvComfirm;
    this.tvReset = tvReset;
    this.tvYearMonth = tvYearMonth;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecordCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecordCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while leaving the view detached. Attaching is done by addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_record_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated layout root, not the parent, so getRoot returns the new view even when it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static PopupRecordCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on a null result, so later views are not searched
    // once one is missing. For example, if calendarLayout is found but calendarView is not, id is
    // still R.id.calendarView when control reaches the throw.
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

      id = R.id.layout_choose_time;
      RelativeLayout layoutChooseTime = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      TextView tvChooseTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvComfirm == null) {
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

      // Reached only when all ten lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new PopupRecordCalendarBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivClose, ivDateLeft, ivDateRight, layoutChooseTime, tvChooseTime, tvComfirm, tvReset,
          tvYearMonth);
    }
    // getResourceName gives the package-qualified name of the missing id, so the exception names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

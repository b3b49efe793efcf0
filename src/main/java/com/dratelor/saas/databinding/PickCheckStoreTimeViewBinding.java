/*
 * Wraps the pick_check_store_time_view layout, which has six WheelView columns named year through
 * second, a title, the negtive_picker and positive_picker text views, and a timepicker container.
 * inflate builds the tree and hands the root to bind, which looks up the ten required children in
 * alphabetical id order and creates the holder only when every one is found. If a child is
 * missing, binding stops at the first one and throws a NullPointerException naming its id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.contrarywind.view.WheelView;
import com.dratelor.saas.R;

import views.ViewFinder;


public final class PickCheckStoreTimeViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView negtivePicker;

  @NonNull
  public final TextView positivePicker;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView year;

  private PickCheckStoreTimeViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull TextView negtivePicker, @NonNull TextView positivePicker, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView title, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.negtivePicker = negtivePicker;
    this.positivePicker = positivePicker;
    this.second = second;
    this.timepicker = timepicker;
    this.title = title;
    this.year = year;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickCheckStoreTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickCheckStoreTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView if requested, so a null parent
    // is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.pick_check_store_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickCheckStoreTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: day, hour, min, month, negtive_picker, positive_picker, second, timepicker,
    // title, year. If both month and year were absent, only month would be reported, because the
    // block exits at the first failure.
    missingId: {
      id = R.id.day;
      // Each result is cast to its expected widget type, so a view with the right id but a
      // different class throws ClassCastException instead of being reported as missing.
      WheelView day = (WheelView) ViewFinder.findChildViewById(id, rootView);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) ViewFinder.findChildViewById(id, rootView);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) ViewFinder.findChildViewById(id, rootView);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) ViewFinder.findChildViewById(id, rootView);
      if (month == null) {
        break missingId;
      }

      id = R.id.negtive_picker;
      TextView negtivePicker = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (negtivePicker == null) {
        break missingId;
      }

      id = R.id.positive_picker;
      TextView positivePicker = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (positivePicker == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) ViewFinder.findChildViewById(id, rootView);
      if (second == null) {
        break missingId;
      }

      // timepicker is a LinearLayout found by id, separate from the LinearLayout root that is
      // bound.
      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) ViewFinder.findChildViewById(id, rootView);
      if (year == null) {
        break missingId;
      }

      // The constructor receives the root followed by the children in the same order they were
      // checked.
      return new PickCheckStoreTimeViewBinding((LinearLayout) rootView, day, hour, min, month,
          negtivePicker, positivePicker, second, timepicker, title, year);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

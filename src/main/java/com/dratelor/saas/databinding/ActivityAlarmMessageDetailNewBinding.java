/*
 * Inflates or wraps the alarm message detail layout: a LinearLayout root with one included child
 * whose id is content, exposed through its own nested binding. Both inflate overloads end in bind,
 * which does the lookup and builds the instance, so a binding exists only once that child has been
 * found.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivityAlarmMessageDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityAlarmMessageDetailContentNewBinding content;

  private ActivityAlarmMessageDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityAlarmMessageDetailContentNewBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmMessageDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmMessageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // params; attaching happens just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_message_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmMessageDetailNewBinding bind(@NonNull View rootView) {
    int id = R.id.content;
    View content = ViewFinder.findChildViewById(id, rootView);
    if (content == null) {
      // Failing here, with the missing id named, surfaces a broken layout at bind time instead of
      // at first use.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ActivityAlarmMessageDetailContentNewBinding binding_content = ActivityAlarmMessageDetailContentNewBinding.bind(content);

    return new ActivityAlarmMessageDetailNewBinding((LinearLayout) rootView, binding_content);
  }
}

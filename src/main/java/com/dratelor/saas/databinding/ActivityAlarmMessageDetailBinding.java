/*
 * Binds the alarm message detail layout, whose LinearLayout root holds one child located by the
 * content id. That child is exposed through a nested ActivityAlarmMessageDetailContentBinding. The
 * inflate overloads inflate the layout detached and pass its root to bind. bind finds the content
 * view and hands it to the nested binding's own bind.
 */
package com.dratelor.saas.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivityAlarmMessageDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActivityAlarmMessageDetailContentBinding content;

  private ActivityAlarmMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityAlarmMessageDetailContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static ActivityAlarmMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static ActivityAlarmMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload path, attaching is done manually after a detached inflate, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so any failure in binding the
      // included layout reaches this method's caller unchanged.
      ActivityAlarmMessageDetailContentBinding binding_content = ActivityAlarmMessageDetailContentBinding.bind(content);

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityAlarmMessageDetailBinding((LinearLayout) rootView, binding_content);
    }
    // Only the content lookup can break out of the block, so id is always R.id.content when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

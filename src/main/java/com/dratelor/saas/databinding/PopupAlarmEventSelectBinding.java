/*
 * Wraps the popup_alarm_event_select layout, a LinearLayout popup containing confirm and reset
 * buttons, a close image, an event RecyclerView, and two titles. inflate builds the tree and
 * delegates to bind, which looks up all six children in id order and fails on the first one
 * missing with a NullPointerException naming it.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupAlarmEventSelectBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvTitle;

  private PopupAlarmEventSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull ImageView ivClose, @NonNull RecyclerView rvEvent,
      @NonNull TextView tvEventTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.rvEvent = rvEvent;
    this.tvEventTitle = tvEventTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlarmEventSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlarmEventSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent for layout parameters only; attaching is a separate addView step, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_alarm_event_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlarmEventSelectBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_confirm, btn_reset, iv_close, rv_event, tv_event_title, tv_title, and id
    // tracks the current one so a break reports the correct child.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_event;
      // The cast expects the androidx RecyclerView; a view of another class under this id throws
      // ClassCastException.
      RecyclerView rvEvent = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must also be a LinearLayout for the
      // cast to pass.
      return new PopupAlarmEventSelectBinding((LinearLayout) rootView, btnConfirm, btnReset, ivClose,
          rvEvent, tvEventTitle, tvTitle);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

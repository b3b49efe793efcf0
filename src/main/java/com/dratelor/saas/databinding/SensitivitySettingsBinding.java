/*
 * Binds the sensitivity_settings layout, a FrameLayout root with a LinearLayout, a SeekBar and
 * four text views, into public final fields. Callers reach it through inflate, which builds the
 * tree, or through bind on an existing tree. bind checks six children in a fixed sequence and
 * constructs the holder only after all six resolve. The first child it cannot find aborts the
 * sequence with a NullPointerException naming that resource. Until then, none of the fields exist
 * for callers to use.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class SensitivitySettingsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSensitivity;

  @NonNull
  public final TextView tvVoiceSetting;

  @NonNull
  public final TextView tvYes;

  private SensitivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull SeekBar sb, @NonNull TextView tvCancel,
      @NonNull TextView tvSensitivity, @NonNull TextView tvVoiceSetting, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.sb = sb;
    this.tvCancel = tvCancel;
    this.tvSensitivity = tvSensitivity;
    this.tvVoiceSetting = tvVoiceSetting;
    this.tvYes = tvYes;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensitivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensitivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attach is false here and the add, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.sensitivity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensitivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order of checks is bar_layout, sb, tv_cancel, tv_sensitivity, tv_voice_setting, then tv_yes.
    // For example, if tv_cancel and tv_yes are both absent, the block exits at tv_cancel, so only
    // that id is reported.
    missingId: {
      id = R.id.bar_layout;
      LinearLayout barLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sensitivity;
      TextView tvSensitivity = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSensitivity == null) {
        break missingId;
      }

      id = R.id.tv_voice_setting;
      TextView tvVoiceSetting = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVoiceSetting == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvYes == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; the root cast needs a FrameLayout, so binding a
      // tree with another root type throws ClassCastException.
      return new SensitivitySettingsBinding((FrameLayout) rootView, barLayout, sb, tvCancel,
          tvSensitivity, tvVoiceSetting, tvYes);
    }
    // id holds whichever lookup failed last, and its resource name becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

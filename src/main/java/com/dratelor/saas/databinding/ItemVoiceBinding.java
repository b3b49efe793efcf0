/*
 * Binds the item_voice layout, rooted in a LinearLayout, to three required children: a plain View
 * under divider, an ImageView and a TextView. Both inflate overloads end in bind, which finds each
 * child by id and builds the binding only when all three are present. Otherwise bind throws an
 * exception naming the first id it could not find.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemVoiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSelectedFlag;

  @NonNull
  public final TextView tvVoiceName;

  private ItemVoiceBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivSelectedFlag, @NonNull TextView tvVoiceName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSelectedFlag = ivSelectedFlag;
    this.tvVoiceName = tvVoiceName;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the addView call below is the only step that can attach it.
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so no cast is needed here; only a null result aborts
      // binding.
      View divider = ViewFinder.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_selected_flag;
      ImageView ivSelectedFlag = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelectedFlag == null) {
        break missingId;
      }

      // tv_voice_name is checked last, so it is reported only when divider and iv_selected_flag
      // were both found.
      id = R.id.tv_voice_name;
      TextView tvVoiceName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVoiceName == null) {
        break missingId;
      }

      // All three children are non-null at this point, and the root cast fails with
      // ClassCastException unless the root is a LinearLayout.
      return new ItemVoiceBinding((LinearLayout) rootView, divider, ivSelectedFlag, tvVoiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

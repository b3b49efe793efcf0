/*
 * Binds the popup_system_message_menu layout, exposing its two option rows (batch delete and
 * search) and their labels as typed, final fields. The inflate overloads create the view and pass
 * it to bind. bind looks up the four ids in order and either builds the binding or throws, naming
 * the first one missing. The root must be a LinearLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupSystemMessageMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBatchDelete;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvBatchDelete;

  @NonNull
  public final TextView tvSearch;

  private PopupSystemMessageMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBatchDelete, @NonNull LinearLayout layoutSearch,
      @NonNull TextView tvBatchDelete, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.layoutBatchDelete = layoutBatchDelete;
    this.layoutSearch = layoutSearch;
    this.tvBatchDelete = tvBatchDelete;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSystemMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSystemMessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // happens separately through addView when attachToParent is true, which therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_system_message_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSystemMessageMenuBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the failed id. If layout_search
    // is absent, for instance, no further views are searched and the message names layout_search.
    missingId: {
      id = R.id.layout_batch_delete;
      LinearLayout layoutBatchDelete = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBatchDelete == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tv_batch_delete;
      TextView tvBatchDelete = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBatchDelete == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSearch == null) {
        break missingId;
      }

      return new PopupSystemMessageMenuBinding((LinearLayout) rootView, layoutBatchDelete,
          layoutSearch, tvBatchDelete, tvSearch);
    }
    // Turns the leftover id into its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup_dev_tree layout, whose root is a RelativeLayout, to typed fields for its list
 * RecyclerView, its bottom LinearLayout, its title RelativeLayout and two TextViews. inflate
 * produces the root and calls bind. bind checks the five children in order and either builds the
 * holder or throws for the first ID it does not find.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class PopupDevTreeBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfirm;

  private PopupDevTreeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView listRv,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvComfirm) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDevTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDevTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_dev_tree, parent, false);
    // The parent is touched only when this flag is set, so a null parent is fine when the flag is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDevTreeBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id pointing at that view. For example, a missing
    // tv_cancel leaves id as R.id.tv_cancel, and tv_comfirm is not searched.
    missingId: {
      id = R.id.list_rv;
      RecyclerView listRv = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvComfirm == null) {
        break missingId;
      }

      // Both rootView and rl_title are cast to RelativeLayout; a different root class throws
      // ClassCastException.
      return new PopupDevTreeBinding((RelativeLayout) rootView, listRv, llBottom, rlTitle, tvCancel,
          tvComfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

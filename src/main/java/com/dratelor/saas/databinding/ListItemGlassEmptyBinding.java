/*
 * Binds the empty-state list item, whose root LinearLayout doubles as lytPager and which has one
 * required child, a TextView under tv_paper. inflate creates R.layout.list_item_glass_empty and
 * hands its root to bind.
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


public final class ListItemGlassEmptyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytPager;

  @NonNull
  public final TextView tvPaper;

  private ListItemGlassEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytPager, @NonNull TextView tvPaper) {
    this.rootView = rootView;
    this.lytPager = lytPager;
    this.tvPaper = tvPaper;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGlassEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGlassEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root that bind needs; any attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_glass_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGlassEmptyBinding bind(@NonNull View rootView) {
    // lytPager is the root itself, so the root must be a LinearLayout; this cast fails with
    // ClassCastException before the child lookup runs.
    LinearLayout lytPager = (LinearLayout) rootView;

    int id = R.id.tv_paper;
    TextView tvPaper = (TextView) ViewFinder.findChildViewById(id, rootView);
    // With a single required child no labeled block is needed; the missing id's resource name goes
    // straight into the exception.
    if (tvPaper == null) {
      String missingView = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }

    return new ListItemGlassEmptyBinding((LinearLayout) rootView, lytPager, tvPaper);
  }
}

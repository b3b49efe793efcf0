/*
 * Binds the item_file_header layout, a LinearLayout root with one text view named header. Both
 * inflate overloads end in bind, which needs that single child and throws otherwise.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemFileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  private ItemFileHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileHeaderBinding bind(@NonNull View rootView) {
    // With only one child no labeled block is needed: the id is fixed, so the failure branch can
    // report it directly.
    int id = R.id.header;
    TextView header = (TextView) ViewFinder.findChildViewById(id, rootView);
    if (header == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; getRoot later returns it with that
    // type.
    return new ItemFileHeaderBinding((LinearLayout) rootView, header);
  }
}

/*
 * Wraps the listview_widget layout, a RelativeLayout root containing one ListView, in a holder
 * that exposes that list. inflate creates the tree and delegates to bind, which requires the
 * listview child and throws a NullPointerException with its resource name if it is absent.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ListviewWidgetBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview;

  private ListviewWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent for layout
    // parameters; addView below does the attaching, so attachToParent true with a null parent
    // would fail there.
    View root = inflater.inflate(R.layout.listview_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id set to the lookup that failed, which the code after the block
    // uses for the message.
    missingId: {
      id = R.id.listview;
      ListView listview = (ListView) ViewFinder.findChildViewById(id, rootView);
      if (listview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new ListviewWidgetBinding((RelativeLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

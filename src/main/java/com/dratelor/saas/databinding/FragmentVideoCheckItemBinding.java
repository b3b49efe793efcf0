/*
 * Binds fragment_video_check_item, whose RelativeLayout root must contain a RecyclerView with the
 * id recycle_video_check. inflate creates the tree, and bind performs the single lookup and
 * returns a binding that exposes the list and the root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class FragmentVideoCheckItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only required child. Nothing in this class sets an adapter or layout manager on it, so the
   * caller has to supply them.
   */
  @NonNull
  public final RecyclerView recycleVideoCheck;

  private FragmentVideoCheckItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleVideoCheck) {
    this.rootView = rootView;
    this.recycleVideoCheck = recycleVideoCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. addView below attaches the root, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCheckItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If recycle_video_check is absent, the break leaves id at R.id.recycle_video_check. The lines
    // after the block turn that id into a resource name for the exception.
    missingId: {
      id = R.id.recycle_video_check;
      RecyclerView recycleVideoCheck = ViewFinder.findChildViewById(id, rootView);
      if (recycleVideoCheck == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after the lookup succeeds. A wrong root type therefore
      // shows up as ClassCastException, not as a missing-view error.
      return new FragmentVideoCheckItemBinding((RelativeLayout) rootView, recycleVideoCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

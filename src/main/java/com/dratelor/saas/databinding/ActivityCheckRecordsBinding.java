/*
 * Binds the check-records list layout, R.layout.activity_check_records, to typed references for
 * its list, refresh container, title bar and two text views. inflate creates the view tree and
 * then calls bind, which looks up each id under the root in order. bind builds the instance only
 * if every lookup returns a view. The first id that comes back null is turned into its resource
 * name and thrown in an exception.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * Every public field is final and was checked non-null in bind before construction.
 */
public final class ActivityCheckRecordsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleCheckRecords;

  @NonNull
  public final SwipeRefreshLayout swipeCheckRecords;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStore;

  private ActivityCheckRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleCheckRecords, @NonNull SwipeRefreshLayout swipeCheckRecords,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvDate, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.recycleCheckRecords = recycleCheckRecords;
    this.swipeCheckRecords = swipeCheckRecords;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvStore = tvStore;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at parent.addView, so callers that attach must
    // supply a container.
    View root = inflater.inflate(R.layout.activity_check_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path, with id
    // still set to the id that failed.
    missingId: {
      // Order decides which id is reported: if both recycle_check_records and tv_store are
      // missing, the message names recycle_check_records.
      id = R.id.recycle_check_records;
      RecyclerView recycleCheckRecords = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycleCheckRecords == null) {
        break missingId;
      }

      id = R.id.swipe_check_records;
      // A view found under this id must be a SwipeRefreshLayout, or the cast throws
      // ClassCastException rather than reaching the missing-id path.
      SwipeRefreshLayout swipeCheckRecords =
          (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeCheckRecords == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; that check only happens after
      // all the child lookups have passed.
      return new ActivityCheckRecordsBinding((LinearLayout) rootView, recycleCheckRecords,
          swipeCheckRecords, titleBar, tvDate, tvStore);
    }
    // Resolves the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

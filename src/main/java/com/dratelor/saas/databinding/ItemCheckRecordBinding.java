/*
 * Wraps the item_check_record layout: its root RelativeLayout, one image, two LinearLayouts and
 * seven text views. Both inflate overloads funnel into bind, which resolves ten ids one after
 * another against the root and passes the results to the private constructor. A binding is built
 * only once all ten are found. The fields are final and assigned once, so a binding stays tied to
 * the view tree it was made from.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemCheckRecordBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crItemImg;

  @NonNull
  public final LinearLayout llcontainer;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTemplate;

  private ItemCheckRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crItemImg,
      @NonNull LinearLayout llcontainer, @NonNull LinearLayout scoreLayout,
      @NonNull TextView tvDate, @NonNull TextView tvPerson, @NonNull TextView tvRecordType,
      @NonNull TextView tvScore, @NonNull TextView tvStatus, @NonNull TextView tvStoreName,
      @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.crItemImg = crItemImg;
    this.llcontainer = llcontainer;
    this.scoreLayout = scoreLayout;
    this.tvDate = tvDate;
    this.tvPerson = tvPerson;
    this.tvRecordType = tvRecordType;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTemplate = tvTemplate;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent without adding it. The explicit addView afterwards does the attaching, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id. For
    // example, if tv_date is absent, crItemImg, llcontainer and scoreLayout have already been
    // found, id equals R.id.tv_date, and the message names it. The later ids are never looked up.
    missingId: {
      id = R.id.cr_item_img;
      ImageView crItemImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (crItemImg == null) {
        break missingId;
      }

      id = R.id.llcontainer;
      LinearLayout llcontainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llcontainer == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_record_type;
      TextView tvRecordType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRecordType == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTemplate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemCheckRecordBinding((RelativeLayout) rootView, crItemImg, llcontainer,
          scoreLayout, tvDate, tvPerson, tvRecordType, tvScore, tvStatus, tvStoreName, tvTemplate);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

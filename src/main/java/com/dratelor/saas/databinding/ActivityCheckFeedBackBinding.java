/*
 * Binds the activity_check_feed_back layout, rooted at a RelativeLayout, to sixteen typed view
 * fields. They are an EditText, an ImageView, five RelativeLayouts, a title bar and eight
 * TextViews. inflate builds the tree and passes the root to bind. bind resolves the sixteen ids
 * one after another and returns a binding only when all exist. The first absent id ends the search
 * and is reported in a NullPointerException. Once built, the binding only exposes those views and
 * the root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MyTitleBar;

import views.ViewFinder;


/**
 * Instances are made only by bind through the private constructor, so no field of a returned
 * binding is null.
 */
public final class ActivityCheckFeedBackBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCheckFeedBackDescription;

  @NonNull
  public final ImageView ivCheckFeedBackImg;

  @NonNull
  public final RelativeLayout rlCheckVideoDate;

  @NonNull
  public final RelativeLayout rlCheckVideoItem;

  @NonNull
  public final RelativeLayout rlCheckVideoMode;

  @NonNull
  public final RelativeLayout rlCheckVideoPeople;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCheckFeedBackCommit;

  @NonNull
  public final TextView tvCheckFeedBackTitle;

  /**
   * This field only holds the view; nothing in this class counts input length or links it to
   * edtCheckFeedBackDescription.
   */
  @NonNull
  public final TextView tvCheckInputLengthCount;

  @NonNull
  public final TextView tvCheckVideoDate;

  @NonNull
  public final TextView tvCheckVideoFen;

  @NonNull
  public final TextView tvCheckVideoItemCount;

  @NonNull
  public final TextView tvCheckVideoMode;

  @NonNull
  public final TextView tvCheckVideoPeople;

  /**
   * Parameter order matches the order in which bind checks the ids. With this many same-typed
   * neighbours, swapping two TextView arguments would compile and silently mislabel fields.
   */
  private ActivityCheckFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCheckFeedBackDescription, @NonNull ImageView ivCheckFeedBackImg,
      @NonNull RelativeLayout rlCheckVideoDate, @NonNull RelativeLayout rlCheckVideoItem,
      @NonNull RelativeLayout rlCheckVideoMode, @NonNull RelativeLayout rlCheckVideoPeople,
      @NonNull RelativeLayout rlTop, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCheckFeedBackCommit, @NonNull TextView tvCheckFeedBackTitle,
      @NonNull TextView tvCheckInputLengthCount, @NonNull TextView tvCheckVideoDate,
      @NonNull TextView tvCheckVideoFen, @NonNull TextView tvCheckVideoItemCount,
      @NonNull TextView tvCheckVideoMode, @NonNull TextView tvCheckVideoPeople) {
    this.rootView = rootView;
    this.edtCheckFeedBackDescription = edtCheckFeedBackDescription;
    this.ivCheckFeedBackImg = ivCheckFeedBackImg;
    this.rlCheckVideoDate = rlCheckVideoDate;
    this.rlCheckVideoItem = rlCheckVideoItem;
    this.rlCheckVideoMode = rlCheckVideoMode;
    this.rlCheckVideoPeople = rlCheckVideoPeople;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvCheckFeedBackCommit = tvCheckFeedBackCommit;
    this.tvCheckFeedBackTitle = tvCheckFeedBackTitle;
    this.tvCheckInputLengthCount = tvCheckInputLengthCount;
    this.tvCheckVideoDate = tvCheckVideoDate;
    this.tvCheckVideoFen = tvCheckVideoFen;
    this.tvCheckVideoItemCount = tvCheckVideoItemCount;
    this.tvCheckVideoMode = tvCheckVideoMode;
    this.tvCheckVideoPeople = tvCheckVideoPeople;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, the view that every lookup in bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityCheckFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout attributes have no container to resolve
    // against and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. attachToRoot false keeps the return value as the
    // layout root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_check_feed_back, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Sixteen lookups follow in field order. Example: if rl_check_video_mode is missing, the first
    // four ids are found, the fifth lookup returns null, and the remaining eleven ids are never
    // searched.
    missingId: {
      id = R.id.edt_check_feed_back_description;
      EditText edtCheckFeedBackDescription = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (edtCheckFeedBackDescription == null) {
        break missingId;
      }

      id = R.id.iv_check_feed_back_img;
      ImageView ivCheckFeedBackImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCheckFeedBackImg == null) {
        break missingId;
      }

      id = R.id.rl_check_video_date;
      RelativeLayout rlCheckVideoDate = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlCheckVideoDate == null) {
        break missingId;
      }

      id = R.id.rl_check_video_item;
      RelativeLayout rlCheckVideoItem = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlCheckVideoItem == null) {
        break missingId;
      }

      id = R.id.rl_check_video_mode;
      RelativeLayout rlCheckVideoMode = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlCheckVideoMode == null) {
        break missingId;
      }

      id = R.id.rl_check_video_people;
      RelativeLayout rlCheckVideoPeople = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlCheckVideoPeople == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = (MyTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_feed_back_commit;
      TextView tvCheckFeedBackCommit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckFeedBackCommit == null) {
        break missingId;
      }

      id = R.id.tv_check_feed_back_title;
      TextView tvCheckFeedBackTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckFeedBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_input_length_count;
      TextView tvCheckInputLengthCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckInputLengthCount == null) {
        break missingId;
      }

      id = R.id.tv_check_video_date;
      TextView tvCheckVideoDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckVideoDate == null) {
        break missingId;
      }

      id = R.id.tv_check_video_fen;
      TextView tvCheckVideoFen = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckVideoFen == null) {
        break missingId;
      }

      id = R.id.tv_check_video_item_count;
      TextView tvCheckVideoItemCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckVideoItemCount == null) {
        break missingId;
      }

      id = R.id.tv_check_video_mode;
      TextView tvCheckVideoMode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckVideoMode == null) {
        break missingId;
      }

      id = R.id.tv_check_video_people;
      TextView tvCheckVideoPeople = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCheckVideoPeople == null) {
        break missingId;
      }

      // The binding is built only after all sixteen checks pass. Casting rootView to
      // RelativeLayout raises ClassCastException for a root of another type, rather than the
      // missing-view error.
      return new ActivityCheckFeedBackBinding((RelativeLayout) rootView, edtCheckFeedBackDescription,
          ivCheckFeedBackImg, rlCheckVideoDate, rlCheckVideoItem, rlCheckVideoMode,
          rlCheckVideoPeople, rlTop, titleBar, tvCheckFeedBackCommit, tvCheckFeedBackTitle,
          tvCheckInputLengthCount, tvCheckVideoDate, tvCheckVideoFen, tvCheckVideoItemCount,
          tvCheckVideoMode, tvCheckVideoPeople);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name. An id not in these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code that handles
    // this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

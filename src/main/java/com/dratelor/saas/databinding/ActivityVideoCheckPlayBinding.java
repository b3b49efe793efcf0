/*
 * Binds the activity_video_check_play layout, which mixes plain views with two nested layouts that
 * have their own binding classes. inflate builds the tree and passes its root to bind, which walks
 * eleven ids in order. For each nested layout, bind first checks that its root view exists, then
 * passes that view to the nested class's bind and stores the result as a field. Any null lookup
 * stops the walk and throws, naming the id that failed, so every view lookup behind a returned
 * binding succeeded.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ActivityVideoCheckPlayBinding {

  private final LinearLayout rootView;

  public final TextView ivRightArrow;

  /**
   * A nested binding object rather than a View, built from the layout_play subtree in bind.
   */
  public final LayoutVideoCheckPlayBinding layoutPlay;

  public final LayoutQuestionBinding layoutQuestion;

  public final ImageView leftImage;

  public final RelativeLayout leftLayout;

  public final TextView leftText;

  public final RelativeLayout rlChooseArea;

  public final RelativeLayout rlTitle;

  public final TextView titleQuestion;

  public final TextView titleVideo;

  public final TextView tvVideoPlayArea;

  private ActivityVideoCheckPlayBinding(LinearLayout rootView,
      TextView ivRightArrow, LayoutVideoCheckPlayBinding layoutPlay,
      LayoutQuestionBinding layoutQuestion, ImageView leftImage,
      RelativeLayout leftLayout, TextView leftText,
      RelativeLayout rlChooseArea, RelativeLayout rlTitle,
      TextView titleQuestion, TextView titleVideo,
      TextView tvVideoPlayArea) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.layoutPlay = layoutPlay;
    this.layoutQuestion = layoutQuestion;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.leftText = leftText;
    this.rlChooseArea = rlChooseArea;
    this.rlTitle = rlTitle;
    this.titleQuestion = titleQuestion;
    this.titleVideo = titleVideo;
    this.tvVideoPlayArea = tvVideoPlayArea;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoCheckPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent would call addView on null, so pass a parent whenever
   * attaching.
   */
  public static ActivityVideoCheckPlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_check_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoCheckPlayBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, including the two nested ones, so a break always reports the
    // step that failed.
    missingId: {
      id = R.id.iv_right_arrow;
      TextView ivRightArrow = ViewFinder.findChildViewById(id, rootView);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_play;
      // Looked up as a plain View because only its subtree is needed; the null check comes before
      // the nested bind, so a missing include is reported under layout_play.
      View layoutPlay = ViewFinder.findChildViewById(id, rootView);
      if (layoutPlay == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces before
      // later ids here are checked.
      LayoutVideoCheckPlayBinding binding_layoutPlay = LayoutVideoCheckPlayBinding.bind(layoutPlay);

      id = R.id.layout_question;
      View layoutQuestion = ViewFinder.findChildViewById(id, rootView);
      if (layoutQuestion == null) {
        break missingId;
      }
      LayoutQuestionBinding binding_layoutQuestion = LayoutQuestionBinding.bind(layoutQuestion);

      id = R.id.left_image;
      ImageView leftImage = ViewFinder.findChildViewById(id, rootView);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = ViewFinder.findChildViewById(id, rootView);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewFinder.findChildViewById(id, rootView);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rl_choose_area;
      RelativeLayout rlChooseArea = ViewFinder.findChildViewById(id, rootView);
      if (rlChooseArea == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewFinder.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_question;
      TextView titleQuestion = ViewFinder.findChildViewById(id, rootView);
      if (titleQuestion == null) {
        break missingId;
      }

      id = R.id.title_video;
      TextView titleVideo = ViewFinder.findChildViewById(id, rootView);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_play_area;
      TextView tvVideoPlayArea = ViewFinder.findChildViewById(id, rootView);
      if (tvVideoPlayArea == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the nested bindings are passed in place
      // of their root views.
      return new ActivityVideoCheckPlayBinding((LinearLayout) rootView, ivRightArrow,
          binding_layoutPlay, binding_layoutQuestion, leftImage, leftLayout, leftText,
          rlChooseArea, rlTitle, titleQuestion, titleVideo, tvVideoPlayArea);
    }
    // For a missing nested root, the name is that of layout_play or layout_question, not of a view
    // inside them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

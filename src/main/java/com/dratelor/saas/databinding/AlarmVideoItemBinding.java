/*
 * Binds one alarm video list item: a RelativeLayout root with an inner RelativeLayout, two image
 * views and two text views. inflate builds the tree with the parent's layout params and hands it
 * to bind, which resolves all five ids in a fixed order and either returns a binding holding them
 * or throws.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class AlarmVideoItemBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout alarmLine;

  public final ImageView readStateImg;

  public final TextView videoDate;

  public final ImageView videoImg;

  public final TextView videoKind;

  private AlarmVideoItemBinding(RelativeLayout rootView, RelativeLayout alarmLine,
      ImageView readStateImg, TextView videoDate, ImageView videoImg, TextView videoKind) {
    this.rootView = rootView;
    this.alarmLine = alarmLine;
    this.readStateImg = readStateImg;
    this.videoDate = videoDate;
    this.videoImg = videoImg;
    this.videoKind = videoKind;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AlarmVideoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlarmVideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlarmVideoItemBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break out of this labelled block it still holds
    // the id that failed. For example, if video_img is absent, the lookups of alarm_line,
    // read_state_img and video_date succeed and the message names video_img. When several ids are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.alarm_line;
      RelativeLayout alarmLine = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (alarmLine == null) {
        break missingId;
      }

      id = R.id.read_state_img;
      ImageView readStateImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (readStateImg == null) {
        break missingId;
      }

      id = R.id.video_date;
      TextView videoDate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_kind;
      TextView videoKind = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (videoKind == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout, and any other root
      // type fails here with ClassCastException.
      return new AlarmVideoItemBinding((RelativeLayout) rootView, alarmLine, readStateImg,
          videoDate, videoImg, videoKind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

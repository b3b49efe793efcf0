/*
 * Single callback that receives the image view and the tap's x and y coordinates.
 */
package com.dratelor.saas.ui.widget.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);

}

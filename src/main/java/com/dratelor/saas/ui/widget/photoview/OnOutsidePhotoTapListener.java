/*
 * Single callback that receives the image view when an outside tap is reported.
 */
package com.dratelor.saas.ui.widget.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);

}

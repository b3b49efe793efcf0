/*
 * Package-private callback contract for drag, fling and pinch-scale gestures.
 */
package com.dratelor.saas.ui.widget.photoview;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}

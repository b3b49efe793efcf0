/*
 * Single callback that receives a scale factor and the focus point of the scale.
 */
package com.dratelor.saas.ui.widget.photoview;

/**
 * 描述：缩放监听<br>
 */
public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);

}

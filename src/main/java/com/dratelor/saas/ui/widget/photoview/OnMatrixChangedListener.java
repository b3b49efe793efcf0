/*
 * Single callback that receives a rectangle when a matrix change is reported.
 */
package com.dratelor.saas.ui.widget.photoview;

import android.graphics.RectF;

/**
 * 描述：处理监听接口<br>
 */
public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);

}

/*
 * A bar chart renderer subclass that keeps a corner radius and overrides per-dataset drawing with
 * a method that only reads the dataset's entry count.
 */
package com.dratelor.saas.ui.widget;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedBarChartRenderer extends BarChartRenderer {
    private float mRadius;

    public RoundedBarChartRenderer(BarDataProvider aIn, ViewPortHandler vpIn, float radius) {
        // The base renderer receives a new ChartAnimator that is separate from the chart's own
        // animator.
        super(aIn, new ChartAnimator(), vpIn);
        mRadius = radius;
    }

    public void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        dataSet.getEntryCount();
    }
}

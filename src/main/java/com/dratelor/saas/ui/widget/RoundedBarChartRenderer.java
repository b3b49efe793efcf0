package com.dratelor.saas.ui.widget;

import D2.b_2;

import android.graphics.Canvas;

import com.github.mikephil.charting.renderer.a_2;

public class RoundedBarChartRenderer extends a_2 {
    private float mRadius;

    public RoundedBarChartRenderer(y2.a_2 aIn, b_2 vpIn, float radius) {
        super(aIn, vpIn);
        // The radius is stored exactly as passed, with no range check.
        mRadius = radius;
    }

    public void drawDataSet(Canvas canvas, C2.a_2 dataSet, int index) {
        dataSet.f();
    }
}

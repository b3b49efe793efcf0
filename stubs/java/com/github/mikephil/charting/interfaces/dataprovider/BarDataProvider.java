// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the bar chart a renderer
// draws for.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface BarDataProvider {
}

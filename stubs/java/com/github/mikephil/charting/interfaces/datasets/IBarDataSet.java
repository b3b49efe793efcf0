// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): one set of bars.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
    int getEntryCount();
}

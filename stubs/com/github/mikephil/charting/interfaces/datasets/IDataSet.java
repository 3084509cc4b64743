// Stand-in for MPAndroidChart's IDataSet (com.github.mikephil.charting, not obtainable here):
// called members only.
package com.github.mikephil.charting.interfaces.datasets;

import java.util.List;

/**
 * One data set of the bar chart: its entries and the colours of its bars.
 */
public interface IDataSet<T> {
    /** Whether values are written above the bars. */
    void setDrawValues(boolean drawValues);

    /** Bar colours, used in turn. */
    void setColors(int... colors);

    List<T> getEntries();

    int getColor(int index);
}

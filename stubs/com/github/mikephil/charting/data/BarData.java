// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting, not obtainable here):
// the data sets and the bar width that BarChart draws with.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * Bar chart data: the data sets and the bar width as a share of each bar's slot.
 */
public class BarData {
    private final List<IDataSet<BarEntry>> dataSets;
    private float barWidth = 0.85f;
    public boolean highlightEnabled = true;

    public BarData(List<IDataSet<BarEntry>> dataSets) {
        this.dataSets = dataSets;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * Stored only; nothing here highlights a bar, whereas MPAndroidChart highlights a tapped bar
     * while this is on.
     */
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public List<IDataSet<BarEntry>> getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }
}

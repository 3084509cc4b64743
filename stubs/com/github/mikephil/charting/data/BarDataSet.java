// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting, not obtainable here):
// the entries, their label and the bar colours that BarChart draws with.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * Bar data set: the entries with a label and the bar colours.
 */
public class BarDataSet implements IDataSet<BarEntry> {
    private final List<BarEntry> values;
    private final String label;
    private int[] colors = {Color.parseColor("#46D2A1")};
    public boolean drawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    /**
     * Stored only; BarChart never writes values above the bars, whereas MPAndroidChart draws them
     * while this is true.
     */
    @Override
    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public void setColors(int... colors) {
        this.colors = colors;
    }

    @Override
    public List<BarEntry> getEntries() {
        return values;
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}

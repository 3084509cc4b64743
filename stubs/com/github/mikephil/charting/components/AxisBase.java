// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting, not obtainable here):
// the axis settings, whose fields the replacement BarChart reads when it draws.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public int axisLineColor = Color.GRAY;
    public int gridColor = Color.LTGRAY;
    public int textColor = Color.BLACK;
    /** In dp. */
    public float textSize = 10f;
    public Typeface typeface;
    public IAxisValueFormatter formatter;
    public float axisMinimum = Float.NaN;
    public float granularity = 1f;
    public int labelCount = 6;
    public boolean forceLabels;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /**
     * force is stored but never read, so the stub always draws exactly count labels, while
     * MPAndroidChart treats count as a rough target unless force is true.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}

// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting, not obtainable here).
// The short member names are the ones the app's obfuscated build calls; the replacement BarChart
// reads the fields when it draws.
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

    /** setDrawGridLines */
    public void RA(boolean enabled) {
        drawGridLines = enabled;
    }

    /** setAxisLineColor */
    public void RA(int color) {
        axisLineColor = color;
    }

    /** setTextColor */
    public void xs(int color) {
        textColor = color;
    }

    /** setTextSize */
    public void xs(float size) {
        textSize = size;
    }

    /** setValueFormatter */
    public void xs(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** setAxisMinimum */
    public void pR(float min) {
        axisMinimum = min;
    }

    /** setDrawAxisLine */
    public void pR(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** setGranularity */
    public void uA(float granularity) {
        this.granularity = granularity;
    }

    /** setGridColor */
    public void iL(int color) {
        gridColor = color;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}

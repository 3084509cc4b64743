package com.qq.e.comm.cfg.scda;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Bar data set: the entries with a label and the bar colours.
 */
public class lRl implements LMa<BarEntry> {
    private final List<BarEntry> values;
    private final String label;
    private int[] colors = {Color.parseColor("#46D2A1")};
    public boolean drawValues = true;

    public lRl(List<BarEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    @Override
    public void pR(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public void xs(int... colors) {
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

package com.qq.e.comm.cfg.scda;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * X-axis labels: bar index → label; indexes outside the labels get none.
 */
public class IHv implements IAxisValueFormatter {
    private final String[] labels;

    public IHv(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        return index >= 0 && index < labels.length ? labels[index] : "";
    }
}

package com.qq.e.comm.cfg.scda;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Bar chart data: the data sets and the bar width as a share of each bar's slot.
 */
public class nXP {
    private final List<LMa<BarEntry>> dataSets;
    private float barWidth = 0.85f;
    public boolean highlightEnabled = true;

    public nXP(List<LMa<BarEntry>> dataSets) {
        this.dataSets = dataSets;
    }

    /** setBarWidth */
    public void xs(float barWidth) {
        this.barWidth = barWidth;
    }

    /** setHighlightEnabled */
    public void xs(boolean enabled) {
        highlightEnabled = enabled;
    }

    public List<LMa<BarEntry>> getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }
}

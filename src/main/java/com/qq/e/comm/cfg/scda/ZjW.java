package com.qq.e.comm.cfg.scda;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

/**
 * View of one sport's page (MovementFragment2).
 */
public interface ZjW {
    void xs(ArrayList<BarEntry> values, int... colors);

    void xs(int elapsedSeconds, double kcal);

    void pR(String message);

    void Hz();
}

/*
 * Callbacks for one sport's page: a bar chart with optional colours, elapsed seconds with
 * kilocalories, an error message, and Hz.
 */
package com.qq.e.comm.cfg.scda;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

/**
 * View of one sport's page (MovementFragment2).
 */
public interface Movement2View {
    void showChart(ArrayList<BarEntry> values, int... colors);

    void showElapsed(int elapsedSeconds, double kcal);

    void onError(String message);

    void Hz();
}

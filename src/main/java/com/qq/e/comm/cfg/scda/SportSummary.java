/*
 * Immutable pair of a total duration in seconds and total kcal, set once in the constructor and
 * only read afterwards.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Exercise totals: seconds and kcal over all records.
 */
public class SportSummary {
    private final int seconds;
    private final double kcal;

    public SportSummary(int seconds, double kcal) {
        this.seconds = seconds;
        this.kcal = kcal;
    }

    public int getSeconds() {
        return seconds;
    }

    public double getKcal() {
        return kcal;
    }
}

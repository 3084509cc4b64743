package com.qq.e.comm.cfg.scda;

/**
 * Exercise totals: seconds and kcal over all records.
 */
public class BbX {
    private final int seconds;
    private final double kcal;

    public BbX(int seconds, double kcal) {
        this.seconds = seconds;
        this.kcal = kcal;
    }

    public int Xj() {
        return seconds;
    }

    public double zH() {
        return kcal;
    }
}

/*
 * Holds one picker item: its step count, a display id, a charge string and the maximum coins. Only
 * the step count has a getter; the rest are public fields.
 */
package com.belmedex.sport.widget;

/**
 * One item of PickerScrollView: a daily step target with the coins it pays.
 */
public class Pickers {
    public int stepNum;
    public String showId;
    public String charge;
    public int maxCoin;

    public Pickers(int stepNum, String showId, String charge, int maxCoin) {
        this.stepNum = stepNum;
        this.showId = showId;
        this.charge = charge;
        this.maxCoin = maxCoin;
    }

    /** The step count this item stands for. */
    public int getStepNum() {
        return stepNum;
    }
}

/*
 * Holds one amount and one time string, both set by the constructor and left public and mutable.
 */
package com.belmedex.sport.bean;

/**
 * A withdrawal above 30 that was accepted: its amount and when it was applied for.
 */
public class GetMoneyTimeBean {
    public int amount;
    public String time;

    public GetMoneyTimeBean(int amount, String time) {
        this.amount = amount;
        this.time = time;
    }
}

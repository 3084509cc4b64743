/*
 * Holds one glass entry's number and time text, both fixed at construction; the time string is
 * stored as given, with no format check.
 */
package com.example.movementui.bean;

/**
 * One glass of water drunk today: its number and time (HH:mm).
 */
public class DrinkLotsOfWaterBean {
    private int number;
    private String time;

    public DrinkLotsOfWaterBean(int number, String time) {
        this.number = number;
        this.time = time;
    }

    public int getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }
}

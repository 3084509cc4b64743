/*
 * Holds a sport's display name and its whole-minute total, set only in the constructor; neither
 * can change afterwards.
 */
package com.example.movementui.bean;

/**
 * A cell of the sports grid: the sport and its total exercise minutes.
 */
public class SportsListBean {
    private String name;
    private int totalMinutes;

    public SportsListBean(String name, int totalMinutes) {
        this.name = name;
        this.totalMinutes = totalMinutes;
    }

    public String getName() {
        return name;
    }

    public int getTotalMinutes() {
        return totalMinutes;
    }
}

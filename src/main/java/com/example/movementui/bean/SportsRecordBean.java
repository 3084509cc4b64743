/*
 * Holds one stored session's sport type, name, end time text, length in seconds and kcal, all set
 * in the constructor and read through getters.
 */
package com.example.movementui.bean;

/**
 * One exercise session as kept on the device.
 */
public class SportsRecordBean {
    private int sportType;
    private String name;
    /** yyyy-MM-dd HH:mm of the end of the session. */
    private String time;
    /**
     * seconds and kcal are stored independently; nothing here derives one from the other.
     */
    private int seconds;
    private double kcal;

    public SportsRecordBean(int sportType, String name, String time, int seconds, double kcal) {
        this.sportType = sportType;
        this.name = name;
        this.time = time;
        this.seconds = seconds;
        this.kcal = kcal;
    }

    public int getSportType() {
        return sportType;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public int getSeconds() {
        return seconds;
    }

    public double getKcal() {
        return kcal;
    }
}

/*
 * Holds one diary weight as a float and its time text, both fixed at construction;
 * WeightDiaryFragment shows the weight to one decimal place.
 */
package com.example.movementui.bean;

/**
 * One entry of the weight diary: the weight in kg and when it was entered (yyyy-MM-dd HH:mm).
 */
public class WeightRecordBean {
    private float weight;
    private String time;

    public WeightRecordBean(float weight, String time) {
        this.weight = weight;
        this.time = time;
    }

    public float getWeight() {
        return weight;
    }

    public String getTime() {
        return time;
    }
}

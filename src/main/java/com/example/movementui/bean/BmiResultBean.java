/*
 * Holds a height and weight pair, set once in the constructor and read through getters; nothing
 * here checks or converts either value.
 */
package com.example.movementui.bean;

/**
 * Cached BMI input: height in cm and weight in kg; both 0 means nothing is cached.
 */
public class BmiResultBean {
    private double height;
    private double weight;

    public BmiResultBean(double height, double weight) {
        this.height = height;
        this.weight = weight;
    }

    public double getHeight() {
        return height;
    }

    public double getWeight() {
        return weight;
    }
}

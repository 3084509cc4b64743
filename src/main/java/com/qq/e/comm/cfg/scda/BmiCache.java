/*
 * Saves the last BMI height and weight as Gson JSON under "bmi_input" in the "sport_health" MMKV
 * store; get decodes that JSON back, or returns null when the key holds nothing.
 */
package com.qq.e.comm.cfg.scda;

import com.example.movementui.bean.BmiResultBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * BMI cache: the last height (cm) and weight (kg) typed in, kept on the device.
 */
public class BmiCache {

    /** The cached values, null when none were ever stored. */
    public static BmiResultBean get() {
        String json = MMKV.mmkvWithID("sport_health").decodeString("bmi_input");
        return json == null ? null : new Gson().fromJson(json, BmiResultBean.class);
    }

    /** Stores the values; (0, 0) clears them. */
    public static void put(double height, double weight) {
        MMKV.mmkvWithID("sport_health").encode("bmi_input", new Gson().toJson(new BmiResultBean(height, weight)));
    }
}

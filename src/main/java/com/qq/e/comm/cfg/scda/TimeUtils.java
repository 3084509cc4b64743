/*
 * Checks a millisecond timestamp against today's local calendar date using Android's DateUtils.
 */
package com.qq.e.comm.cfg.scda;

import android.text.format.DateUtils;

/**
 * Time helpers.
 */
public class TimeUtils {

    /**
     * Whether a recorded start time is set and falls on today.
     */
    public static boolean isToday(long startMillis) {
        // Zero or a negative value means unset and returns false before DateUtils is asked.
        return startMillis > 0 && DateUtils.isToday(startMillis);
    }
}

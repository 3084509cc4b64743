package com.qq.e.comm.cfg.scda;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers.
 */
public class TimeUtils {

    /**
     * Whether a recorded start time is set and falls on today.
     */
    public static boolean isToday(long startMillis) {
        return startMillis > 0 && DateUtils.isToday(startMillis);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm", the time a withdrawal was applied for.
     */
    public static String formatNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }
}

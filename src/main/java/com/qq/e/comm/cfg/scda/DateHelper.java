/*
 * Formats, parses and compares dates with SimpleDateFormat in the default locale and Android's
 * DateUtils, counting days in the default time zone. Each method builds its own formatter, so no
 * formatter instance is shared between threads.
 */
package com.qq.e.comm.cfg.scda;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers in the device's time zone.
 */
public class DateHelper {

    /**
     * Now, formatted with the pattern, e.g. "2024-05-01" for "yyyy-MM-dd".
     */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Whether the date falls on today.
     */
    public static boolean isToday(Date date) {
        return DateUtils.isToday(date.getTime());
    }

    /**
     * Parses the text with the pattern.
     */
    public static Date parse(String text, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
    }

    /**
     * Now, cut to the pattern's precision: "yyyy-MM-dd" gives today at 00:00.
     */
    public static Date truncatedNow(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(format.format(new Date()));
        } catch (ParseException e) {
            // Reached when the pattern cannot read back its own output; the current time is then
            // returned untruncated.
            return new Date();
        }
    }

    /**
     * Whole calendar days from one date to the other (negative when to is earlier).
     */
    public static int daysBetween(Date from, Date to) {
        // Subtracts local day numbers instead of dividing a time span, so 23:59 on one day to
        // 00:01 the next counts as 1.
        return (int) (localDay(to) - localDay(from));
    }

    private static long localDay(Date date) {
        long t = date.getTime();
        // The zone offset at that instant is added first so each day starts at local midnight;
        // floorDiv keeps times before 1970 on the earlier day instead of rounding toward zero.
        return Math.floorDiv(t + TimeZone.getDefault().getOffset(t), DateUtils.DAY_IN_MILLIS);
    }
}

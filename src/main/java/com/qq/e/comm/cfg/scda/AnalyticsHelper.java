/*
 * Writes one info-level log line per call: the event name, a space, then the varargs as printed by
 * Arrays.toString, for example "Playgametimes [Playgamecount, 3]".
 */
package com.qq.e.comm.cfg.scda;

import android.util.Log;

import java.util.Arrays;

/**
 * Analytics events: an event name followed by alternating keys and values. No analytics service
 * is used here, so each event is written to the log under the tag "AnalyticsHelper".
 */
public class AnalyticsHelper {

    public static void onEvent(String event, String... keyValues) {
        Log.i("AnalyticsHelper", event + " " + Arrays.toString(keyValues));
    }
}

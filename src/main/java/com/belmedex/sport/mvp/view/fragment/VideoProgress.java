/*
 * Gives today's reward-video progress as a {watched, needed} pair, with the watched count read
 * from AppSettings and capped at five.
 */
package com.belmedex.sport.mvp.view.fragment;

import com.qq.e.comm.cfg.scda.AppSettings;

/**
 * Today's reward-video progress, read from the app's store.
 */
public class VideoProgress {

    public static final int NEEDED_VIDEOS = 5;

    /**
     * {watched, needed}; watched is today's count, capped at needed.
     */
    public static int[] getVideoProgress() {
        // A stored count of 7 yields {5, 5}; a count of 2 yields {2, 5}.
        return new int[]{Math.min(AppSettings.getRandomVideoCount(), NEEDED_VIDEOS), NEEDED_VIDEOS};
    }
}

package com.qq.e.comm.cfg.scda;

/**
 * Screen width in pixels.
 */
public class aCAu {

    public static int RA() {
        return HovE.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}

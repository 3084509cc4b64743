package com.qq.e.comm.cfg.scda;

/**
 * Process-wide flags of the red-bag pages: kE(true) while a red-bag page is open, xs(false) when
 * the cash red bag is closed.
 */
public class sEb {

    private static final sEb INSTANCE = new sEb();

    public boolean redBagInFront;
    public boolean cashRedBagOpen;

    public static sEb vx() {
        return INSTANCE;
    }

    public void kE(boolean inFront) {
        redBagInFront = inFront;
    }

    public void xs(boolean open) {
        cashRedBagOpen = open;
    }
}

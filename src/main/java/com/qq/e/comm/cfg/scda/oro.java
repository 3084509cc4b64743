package com.qq.e.comm.cfg.scda;

/**
 * Process-wide flag set while the random-withdraw task page is being shown.
 */
public class oro {

    private static final oro INSTANCE = new oro();

    public boolean showing;

    public static oro vx() {
        return INSTANCE;
    }

    public void pR(boolean showing) {
        this.showing = showing;
    }
}

/*
 * Holds the flag on an eagerly created singleton; it is set through setShowing or the public field
 * and read from the field.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Process-wide flag set while the random-withdraw task page is being shown.
 */
public class RandomTaskState {

    private static final RandomTaskState INSTANCE = new RandomTaskState();

    public boolean showing;

    public static RandomTaskState getInstance() {
        return INSTANCE;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}

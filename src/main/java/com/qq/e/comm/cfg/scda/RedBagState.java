/*
 * Eager singleton holding two public boolean flags that start false; each setter only assigns its
 * field, and readers take the field directly, with no change notification.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Process-wide flags of the red-bag pages: setRedBagInFront(true) while a red-bag page is open, setCashRedBagOpen(false) when
 * the cash red bag is closed.
 */
public class RedBagState {

    private static final RedBagState INSTANCE = new RedBagState();

    public boolean redBagInFront;
    public boolean cashRedBagOpen;

    public static RedBagState getInstance() {
        return INSTANCE;
    }

    public void setRedBagInFront(boolean inFront) {
        redBagInFront = inFront;
    }

    public void setCashRedBagOpen(boolean open) {
        cashRedBagOpen = open;
    }
}

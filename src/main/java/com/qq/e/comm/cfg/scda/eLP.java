package com.qq.e.comm.cfg.scda;

/**
 * Callback of the cash dialogs: cancelled, or done.
 */
public interface eLP {
    void onCancel();

    void xs();
}

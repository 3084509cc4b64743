/*
 * Listener with one method for a cash flow that was cancelled and one for a flow that finished.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Callback of the cash dialogs: cancelled, or done.
 */
public interface CashCallback {
    void onCancel();

    void onFinish();
}

/*
 * One callback carrying the withdrawn amount, the order code and toFill.
 */
package com.qq.e.comm.cfg.scda;

/**
 * View of RandomTaskPresenter: told the withdrawn amount once the server accepted the request.
 */
public interface RandomTaskView {
    void onWithdrawn(long amount, String orderCode, String toFill);
}

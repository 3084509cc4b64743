package com.qq.e.comm.cfg.scda;

/**
 * View of RandomTaskPresenter: told the withdrawn amount once the server accepted the request.
 */
public interface Bvu {
    void xs(long amount, String orderCode, String toFill);
}

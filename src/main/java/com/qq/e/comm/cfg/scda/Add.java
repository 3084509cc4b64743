package com.qq.e.comm.cfg.scda;

/**
 * Result callback of CashResultDialogFragment.
 */
public interface Add<T> {
    void onSuccess(T result);
}

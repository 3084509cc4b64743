/*
 * Single-method callback that hands a typed result to its receiver.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Result callback of CashResultDialogFragment.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);
}

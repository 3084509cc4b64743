package com.qq.e.comm.cfg.scda;

/**
 * Event posted when the random-withdraw task has been confirmed.
 */
public class RandomTaskConfirmEvent {
}

package com.qq.e.comm.cfg.scda;

/**
 * Event: the cache was cleared.
 */
public class CacheClearedEvent {
}

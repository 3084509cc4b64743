/*
 * Two public int fields with no behaviour; both default to 0.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Sort keys read by EntryValueComparator: lower priority first, then lower order.
 */
public class SortableValue {
    public int priority;
    public int order;
}

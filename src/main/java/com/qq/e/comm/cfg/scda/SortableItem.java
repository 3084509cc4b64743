/*
 * Sets both sort keys once at construction; they stay public and can be changed later.
 */
package com.qq.e.comm.cfg.scda;

/**
 * A map value that EntryValueComparator can sort.
 */
public class SortableItem extends SortableValue {
    public SortableItem(int priority, int order) {
        this.priority = priority;
        this.order = order;
    }
}

package com.qq.e.comm.cfg.scda;

import java.util.Comparator;
import java.util.Map;

/**
 * Sorts map entries by priority, then order, then String key. Every value must be a SortableItem,
 * and every key must be a String.
 */
public final class EntryValueComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        SortableValue sortableValue = (SortableItem) entry.getValue();
        Map.Entry entry2 = (Map.Entry) obj2;
        SortableValue sortableValue2 = (SortableItem) entry2.getValue();
        int i = sortableValue.priority - sortableValue2.priority;
        if (i != 0) {
            return i;
        }
        int i2 = sortableValue.order - sortableValue2.order;
        if (i2 != 0) {
            return i2;
        }
        if (entry == entry2) {
            return 0;
        }
        return ((String) entry.getKey()).compareTo((String) entry2.getKey());
    }
}

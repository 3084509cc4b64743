/*
 * Orders Map.Entry objects whose values are SortableItem, by ascending priority, then order, then
 * String key; entries of other types fail with ClassCastException.
 */
package com.qq.e.comm.cfg.scda;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        Map.Entry firstEntry = (Map.Entry) first;
        SortableValue firstValue = (SortableItem) firstEntry.getValue();
        Map.Entry secondEntry = (Map.Entry) second;
        SortableValue secondValue = (SortableItem) secondEntry.getValue();
        // Lower priority sorts first; priority 2 against 5 gives -3.
        int byPriority = firstValue.priority - secondValue.priority;
        if (byPriority != 0) {
            return byPriority;
        }
        int byOrder = firstValue.order - secondValue.order;
        if (byOrder != 0) {
            return byOrder;
        }
        // The same entry object returns 0 before its key is cast.
        if (firstEntry == secondEntry) {
            return 0;
        }
        return ((String) firstEntry.getKey()).compareTo((String) secondEntry.getKey());
    }
}

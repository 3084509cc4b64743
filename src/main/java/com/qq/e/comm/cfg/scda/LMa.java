package com.qq.e.comm.cfg.scda;

import java.util.List;

/**
 * One data set of the bar chart: its entries and the colours of its bars.
 */
public interface LMa<T> {
    /** Whether values are written above the bars. */
    void pR(boolean drawValues);

    /** Bar colours, used in turn. */
    void xs(int... colors);

    List<T> getEntries();

    int getColor(int index);
}

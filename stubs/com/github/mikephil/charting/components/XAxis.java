// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting, not obtainable here); the
// replacement BarChart draws the x labels below the bars.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    public XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}

// Stand-in for MPAndroidChart's IAxisValueFormatter (com.github.mikephil.charting, not obtainable
// here): turns an axis value into the label drawn under it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}

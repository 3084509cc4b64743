// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting, not obtainable here); the
// replacement BarChart draws the left one.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

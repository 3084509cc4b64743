// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting, not obtainable here);
// the replacement BarChart draws no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

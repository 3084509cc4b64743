// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting, not obtainable here);
// the replacement BarChart draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

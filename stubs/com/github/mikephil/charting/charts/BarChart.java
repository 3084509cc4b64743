// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting, not obtainable here).
// A plain View, inflatable from XML, that draws one bar per entry of the data set given through
// setData(BarData), scaled to the left axis range, with the left axis labels and grid lines and the
// x labels from the x axis formatter. No zoom, touch, legend or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.data.BarData;

import java.util.List;

public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Ignored in this stub; MPAndroidChart stops drawing value labels once more entries than this
     * are visible.
     */
    public void setMaxVisibleValueCount(int count) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * Ignored here; MPAndroidChart draws a grey shadow behind each bar, up to the top of the plot,
     * while this is on.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    /**
     * Ignored; the stub never fills a grid background, which MPAndroidChart paints behind the plot
     * while this is on.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** The bars are drawn at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** Top of the left axis: whole steps of at least the granularity, one per label gap. */
    public float axisMaximum() {
        float max = 0f;
        if (data != null) {
            for (IDataSet<BarEntry> set : data.getDataSets()) {
                for (BarEntry entry : set.getEntries()) {
                    max = Math.max(max, entry.getY());
                }
            }
        }
        float min = axisMinimum();
        int gaps = Math.max(1, axisLeft.labelCount - 1);
        float step = Math.max(axisLeft.granularity, (float) Math.ceil((max - min) / gaps));
        return min + step * gaps;
    }

    private float axisMinimum() {
        return Float.isNaN(axisLeft.axisMinimum) ? 0f : axisLeft.axisMinimum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float left = (axisLeft.isEnabled() ? 32 : 8) * density;
        float right = getWidth() - 8 * density;
        float top = 8 * density;
        float bottom = getHeight() - 20 * density;
        float min = axisMinimum();
        float max = axisMaximum();
        int gaps = Math.max(1, axisLeft.labelCount - 1);
        // The right axis is never drawn, even when enabled, whereas MPAndroidChart draws both y
        // axes by default.
        if (axisLeft.isEnabled()) {
            textPaint(axisLeft, density);
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= gaps; i++) {
                float y = bottom - (bottom - top) * i / gaps;
                if (axisLeft.drawGridLines) {
                    linePaint(axisLeft.gridColor, density);
                    canvas.drawLine(left, y, right, y, paint);
                    textPaint(axisLeft, density);
                }
                float value = min + (max - min) * i / gaps;
                String label = value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
                canvas.drawText(label, left - 4 * density, y + axisLeft.textSize * density / 3, paint);
            }
            if (axisLeft.drawAxisLine) {
                linePaint(axisLeft.axisLineColor, density);
                canvas.drawLine(left, top, left, bottom, paint);
            }
        }
        if (xAxis.drawAxisLine) {
            linePaint(xAxis.axisLineColor, density);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        // Only the first data set is drawn, unlike MPAndroidChart, which draws bars for every set
        // in the BarData.
        IDataSet<BarEntry> set = data.getDataSets().get(0);
        List<BarEntry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        float slot = (right - left) / entries.size();
        float half = slot * data.getBarWidth() / 2;
        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            float centre = left + slot * (i + 0.5f);
            float height = (bottom - top) * (entry.getY() - min) / (max - min);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawRect(centre - half, bottom - height, centre + half, bottom, paint);
            // xAxis.position is not read, so labels always go under the bars, whereas
            // MPAndroidChart places them at the top unless the position is changed.
            if (xAxis.isEnabled() && xAxis.formatter != null) {
                textPaint(xAxis, density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(xAxis.formatter.getFormattedValue(entry.getX(), xAxis), centre,
                        bottom + (4 + xAxis.textSize) * density, paint);
            }
        }
    }

    private void linePaint(int color, float density) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(color);
    }

    private void textPaint(AxisBase axis, float density) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.textColor);
        paint.setTextSize(axis.textSize * density);
        paint.setTypeface(axis.typeface);
    }
}

/*
 * Draws a vertical wheel of step targets and lets the user drag it. The state is selectedIndex
 * plus moveLen: onDraw places item i at (i − selectedIndex)·itemHeight + moveLen from the view's
 * centre. onTouchEvent shifts selectedIndex whenever the offset passes half an item, which keeps
 * moveLen within about ±itemHeight/2 except at the ends. setData must supply items before a touch
 * can select anything, because an empty list ignores touches.
 */
package com.belmedex.sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: the items are drawn one under another, the one in the centre is the selected
 * one. Dragging moves the list; when the finger lifts, the centre item is selected and reported.
 */
public class PickerScrollView extends View {

    public interface OnSelectListener {
        void onSelect(Pickers picked);
    }

    private List<Pickers> data = new ArrayList<>();
    /**
     * Stays in 0..size−1 while data is non-empty; after setData with an empty list it is 0.
     */
    private int selectedIndex;
    /** How far the list is dragged from the selected item, in pixels. */
    private float moveLen;
    private float lastY;
    private final float itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener onSelectListener;

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp turned into pixels, e.g. 96 px at density 2.
        itemHeight = 48 * context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    /** Shows the items; the middle one starts selected. */
    public void setData(List<Pickers> data) {
        this.data = data;
        // Five items start at index 2, and four items also start at index 2.
        selectedIndex = data.size() / 2;
        invalidate();
    }

    /** Selects the item whose step count is the given value, if there is one, and reports it as a drag does. */
    public void setSelected(String stepValue) {
        for (int i = 0; i < data.size(); i++) {
            // The match is on text, so "8000" finds 8000 but "08000" does not; with no match
            // nothing changes and nothing is reported.
            if (String.valueOf(data.get(i).getStepNum()).equals(stepValue)) {
                selectedIndex = i;
                invalidate();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(data.get(i));
                }
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the parent fixes the height, the view asks for five rows, e.g. 480 px at density
        // 2.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * 5), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float offset = (i - selectedIndex) * itemHeight + moveLen;
            // Rows more than half the view plus one row away from the centre cannot be visible, so
            // they are not drawn.
            if (Math.abs(offset) > getHeight() / 2f + itemHeight) {
                continue;
            }
            // the centre item is large and dark, the others fade out with their distance
            float scale = Math.max(0f, 1f - Math.abs(offset) / (itemHeight * 3));
            paint.setTextSize(itemHeight * (0.35f + 0.2f * scale));
            paint.setColor(i == selectedIndex ? Color.rgb(0x33, 0x33, 0x33) : Color.argb((int) (80 + 120 * scale), 0x66, 0x66, 0x66));
            // Adding a third of the text size to the baseline roughly centres the glyphs on the
            // row's centre line.
            canvas.drawText(data.get(i).getStepNum() + "步", getWidth() / 2f, centerY + offset + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no items lets touches pass through, and it avoids data.get on an
        // empty list.
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only lastY is set here, so a new drag never jumps by the distance of the
                // previous one.
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                // dragging down by half an item brings the previous item to the centre, and up the next
                while (moveLen > itemHeight / 2 && selectedIndex > 0) {
                    selectedIndex--;
                    moveLen -= itemHeight;
                }
                while (moveLen < -itemHeight / 2 && selectedIndex < data.size() - 1) {
                    selectedIndex++;
                    moveLen += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the offset snaps the selected row back to the centre, including after
                // an overdrag past either end.
                moveLen = 0;
                invalidate();
                if (onSelectListener != null) {
                    // The selected item is reported on every release, even a tap that changed
                    // nothing.
                    onSelectListener.onSelect(data.get(selectedIndex));
                }
                break;
            default:
                break;
        }
        // Consuming ACTION_DOWN is what makes the view receive the later MOVE and UP events.
        return true;
    }
}

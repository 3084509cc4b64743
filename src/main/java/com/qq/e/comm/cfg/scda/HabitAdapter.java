/*
 * Binds each HabitBean into an item_movement_habit cell by restyling a single TextView from the
 * bean's checked flag.
 */
package com.qq.e.comm.cfg.scda;

import android.graphics.Color;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.example.movementui.bean.HabitBean;

/**
 * Habit cell: checked habits are green with a tick, unchecked ones grey.
 */
public class HabitAdapter extends BaseListAdapter<HabitBean> {
    public HabitAdapter() {
        super(R.layout.item_movement_habit);
    }

    @Override
    protected void convert(Holder holder, HabitBean item) {
        TextView name = holder.text(R.id.tv_item_habit_name);
        // Text, both colours and selection are set in both branches on every bind, since a reused
        // row still carries the look of the item it showed before.
        name.setText(item.isChecked() ? "✔ " + item.getName() : item.getName());
        name.setTextColor(Color.parseColor(item.isChecked() ? "#FFFFFF" : "#666666"));
        name.setBackgroundColor(Color.parseColor(item.isChecked() ? "#46D2A1" : "#EEEEEE"));
        name.setSelected(item.isChecked());
    }
}

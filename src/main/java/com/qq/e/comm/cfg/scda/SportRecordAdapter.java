/*
 * Binds one exercise record to each row of a BaseListAdapter list, splitting the duration into
 * minutes and seconds and adding the kcal.
 */
package com.qq.e.comm.cfg.scda;

import com.example.libmarketui.R;
import com.example.movementui.bean.SportsRecordBean;

/**
 * Exercise record row: sport, time, minutes and kcal.
 */
public class SportRecordAdapter extends BaseListAdapter<SportsRecordBean> {
    public SportRecordAdapter() {
        super(R.layout.item_movement_record);
    }

    @Override
    protected void convert(Holder holder, SportsRecordBean item) {
        holder.text(R.id.tv_item_record_name).setText(item.getName());
        holder.text(R.id.tv_item_record_time).setText(item.getTime());
        // Example: 125 seconds and 30.5 kcal give "2分05秒  30.50千卡". The %02d pads the seconds to
        // two digits.
        holder.text(R.id.tv_item_record_value).setText(
                String.format("%d分%02d秒  %.2f千卡", item.getSeconds() / 60, item.getSeconds() % 60, item.getKcal()));
    }
}

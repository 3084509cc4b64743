/*
 * Binds each DrinkLotsOfWaterBean into an item_drink_water row through BaseListAdapter's convert
 * hook.
 */
package com.qq.e.comm.cfg.scda;

import com.example.libmarketui.R;
import com.example.movementui.bean.DrinkLotsOfWaterBean;

/**
 * Drink record row: which glass and when.
 */
public class DrinkRecordAdapter extends BaseListAdapter<DrinkLotsOfWaterBean> {
    public DrinkRecordAdapter() {
        super(R.layout.item_drink_water);
    }

    @Override
    protected void convert(Holder holder, DrinkLotsOfWaterBean item) {
        // getNumber fills the %d, so number 3 shows as 第3杯; the time string is shown exactly as
        // the bean holds it.
        holder.text(R.id.tv_item_drink_number).setText(String.format("第%d杯", item.getNumber()));
        holder.text(R.id.tv_item_drink_time).setText(item.getTime());
    }
}

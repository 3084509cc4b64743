/*
 * Binds each sport list item to a grid cell of a BaseListAdapter, showing its name and its total
 * minutes.
 */
package com.qq.e.comm.cfg.scda;

import com.example.libmarketui.R;
import com.example.movementui.bean.SportsListBean;

/**
 * Sports grid cell: the sport and its total minutes.
 */
public class SportsAdapter extends BaseListAdapter<SportsListBean> {
    public SportsAdapter() {
        super(R.layout.item_movement_sport);
    }

    @Override
    protected void convert(Holder holder, SportsListBean item) {
        holder.text(R.id.tv_item_sport_name).setText(item.getName());
        // Shows the minutes as given, so 45 becomes "累计45分钟".
        holder.text(R.id.tv_item_sport_total).setText(String.format("累计%d分钟", item.getTotalMinutes()));
    }
}

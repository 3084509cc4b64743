/*
 * Callback interface a presenter uses to push drink records, today's glass count or an error
 * message to the water check-in screen.
 */
package com.qq.e.comm.cfg.scda;

import com.example.movementui.bean.DrinkLotsOfWaterBean;

import java.util.List;

/**
 * View of the water check-in (DrinkLotsOfWaterFragment).
 */
public interface DrinkWaterView {
    void showDrinks(List<DrinkLotsOfWaterBean> list);

    /** Glasses drunk today. */
    void showDrinkCount(int count);

    void onError(String message);
}

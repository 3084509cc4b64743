package com.qq.e.comm.cfg.scda;

import com.example.movementui.bean.DrinkLotsOfWaterBean;

import java.util.List;

/**
 * View of the water check-in (DrinkLotsOfWaterFragment).
 */
public interface cDJ {
    void iL(List<DrinkLotsOfWaterBean> list);

    /** Glasses drunk today. */
    void dr(int count);

    void pR(String message);
}

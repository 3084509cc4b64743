package com.qq.e.comm.cfg.scda;

import com.example.movementui.bean.HabitBean;
import com.example.movementui.bean.SportsListBean;
import com.example.movementui.bean.SportsRecordBean;

import java.util.List;

/**
 * View of the exercise overview (MovementFragment).
 */
public interface CvI {
    void xs(List<HabitBean> list);

    void xs(SportSummary summary);

    void kE(List<SportsListBean> beans);

    void uA(List<SportsRecordBean> beans);

    /** No records. */
    void sI();

    void pR(String message);
}

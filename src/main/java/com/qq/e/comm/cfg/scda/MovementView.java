/*
 * Callbacks a presenter uses to fill the exercise overview: habits, a SportSummary, the sport
 * list, the records or an empty state, and error messages.
 */
package com.qq.e.comm.cfg.scda;

import com.example.movementui.bean.HabitBean;
import com.example.movementui.bean.SportsListBean;
import com.example.movementui.bean.SportsRecordBean;

import java.util.List;

/**
 * View of the exercise overview (MovementFragment).
 */
public interface MovementView {
    void showHabits(List<HabitBean> list);

    void showSummary(SportSummary summary);

    void showSports(List<SportsListBean> beans);

    void showRecords(List<SportsRecordBean> beans);

    /** No records. */
    void showNoRecords();

    void onError(String message);
}

/*
 * Screen callbacks for withdraw records: a list to show, an empty state, or a load failure.
 */
package com.qq.e.comm.cfg.scda;

import com.belmedex.sport.bean.response.GetMoneyRecordBean;

import java.util.List;

/**
 * View of IGetMoneyRecordPresenter (the withdraw records screen).
 */
public interface GetMoneyRecordView {
    /** No records. */
    void showNoRecords();

    void showRecords(List<GetMoneyRecordBean> records);

    /** Loading failed. */
    void showLoadFailed();
}

/*
 * Presenter operations that load withdraw records, either for the current user or for a given
 * request.
 */
package com.qq.e.comm.cfg.scda;

import com.belmedex.sport.bean.request.GetNewRewardRequest;

/**
 * Withdraw records presenter contract (IGetMoneyRecordPresenter).
 */
public interface GetMoneyRecordContract {
    /** Loads the records of the current user. */
    void loadRecords();

    void loadRecords(GetNewRewardRequest request);
}

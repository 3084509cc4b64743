/*
 * Fetches withdraw records through api(), returning the wrapped response so the caller chooses how
 * to unwrap it and on which threads.
 */
package com.qq.e.comm.cfg.scda;

import com.belmedex.sport.bean.request.GetNewRewardRequest;
import com.belmedex.sport.bean.response.GetMoneyRecordBean;
import com.face.base.framework.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Withdrawal record model.
 */
public class GetMoneyRecordModel extends BaseModel {

    public Observable<BaseResponse<List<GetMoneyRecordBean>>> getWithdrawRecords(GetNewRewardRequest request) {
        return api().getWithdrawRecords(request);
    }
}

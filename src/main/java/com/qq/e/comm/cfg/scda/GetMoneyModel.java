/*
 * Thin model over the backend returned by BaseModel's api(): each method forwards its request and
 * returns the Observable it gets back without subscribing to it.
 */
package com.qq.e.comm.cfg.scda;

import com.belmedex.sport.bean.request.GetMoneyRequest;
import com.belmedex.sport.bean.request.GetNewRewardRequest;
import com.belmedex.sport.bean.response.GetMoneyListBean;
import com.face.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * Withdrawal model: pay a withdrawal (answer: the coin balance left) and list the options.
 */
public class GetMoneyModel extends BaseModel {

    /**
     * The balance is still wrapped in BaseResponse; ResponseTransformer.unwrap() yields the
     * Integer itself or an ApiException.
     */
    public Observable<BaseResponse<Integer>> payWithdraw(GetMoneyRequest request) {
        return api().payWithdraw(request);
    }

    public Observable<BaseResponse<GetMoneyListBean>> listWithdraw(GetNewRewardRequest request) {
        return api().listWithdraw(request);
    }
}

package com.qq.e.comm.cfg.scda;

import android.support.v4.app.FragmentManager;

import com.belmedex.sport.bean.request.GetMoneyRequest;
import com.belmedex.sport.bean.request.GetNewRewardRequest;

/**
 * Withdraw presenter contract (IGetMoneyPresenter).
 */
public interface Ryt {
    /** Coin balance of the current user. */
    int iL();

    /** Withdraws the amount for the current user. */
    void xs(FragmentManager fragmentManager, int amount);

    void xs(GetMoneyRequest request);

    /** Loads the withdraw options. */
    void xs(GetNewRewardRequest request);
}

/*
 * Operations a withdraw screen asks of its presenter: reading the coin balance, withdrawing an
 * amount, paying a prepared request and loading the withdraw options.
 */
package com.qq.e.comm.cfg.scda;

import android.support.v4.app.FragmentManager;

import com.belmedex.sport.bean.request.GetMoneyRequest;
import com.belmedex.sport.bean.request.GetNewRewardRequest;

/**
 * Withdraw presenter contract (IGetMoneyPresenter).
 */
public interface GetMoneyContract {
    /** Coin balance of the current user. */
    int getCoins();

    /** Withdraws the amount for the current user. */
    void withdraw(FragmentManager fragmentManager, int amount);

    /**
     * Takes a complete GetMoneyRequest, whereas withdraw takes only a fragment manager and an
     * amount.
     */
    void payWithdraw(GetMoneyRequest request);

    /** Loads the withdraw options. */
    void loadWithdrawList(GetNewRewardRequest request);
}

/*
 * Callbacks a withdraw presenter uses to update the withdraw screen: the option list and the end
 * of its loading, the applied amount, the outcome of a withdrawal, the new coin balance, and
 * failures with or without a user-facing text.
 */
package com.qq.e.comm.cfg.scda;

import com.belmedex.sport.bean.GetMoneyTimeBean;
import com.belmedex.sport.bean.response.GetListBean;

import java.util.List;

/**
 * View of IGetMoneyPresenter (the withdraw screen).
 */
public interface GetMoneyView {
    /** The withdraw options arrived. */
    void showWithdrawList(List<GetListBean> list);

    /** Loading the options ended (with or without a list). */
    void onWithdrawListLoaded();

    /** The amount already applied for. */
    void showAppliedAmount(int appliedAmount);

    /** A small withdrawal (amount <= 30) succeeded. */
    void onSmallWithdrawSuccess();

    /**
     * Receives the amount of a withdrawal that has been completed.
     */
    void showWithdrawn(int amount);

    /** A larger withdrawal was accepted; it arrives later. */
    void showWithdrawApplied(GetMoneyTimeBean bean);

    /** The coin balance the server answered after a withdrawal. */
    void updateCoins(Integer coins);

    /** Not enough coins. */
    void showCoinsNotEnough();

    /** A failure with a text for the user. */
    void showWithdrawError(String message);

    /** Any other failure. */
    void showFailure();
}

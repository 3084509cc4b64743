/*
 * Plain holder; getWithdrawLists returns the list field itself, which is null when the answer
 * lacks it.
 */
package com.belmedex.sport.bean.response;

import java.util.List;

/**
 * Withdrawal options and the amount (fen) the user has already applied for.
 */
public class GetMoneyListBean {
    public int havaApplyWithDraw;
    public List<GetListBean> withdrawLists;

    public int getHavaApplyWithDraw() {
        return havaApplyWithDraw;
    }

    public List<GetListBean> getWithdrawLists() {
        return withdrawLists;
    }
}

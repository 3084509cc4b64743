/*
 * Plain holder of three public fields. enable is kept as sent and is not worked out here from coin
 * and any balance.
 */
package com.belmedex.sport.bean.response;

/**
 * One withdrawal option: amount in fen, its price in coins, and whether the user can afford it.
 */
public class GetListBean {
    public int amount;
    public int coin;
    public boolean enable;

    public int getAmount() {
        return amount;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isEnable() {
        return enable;
    }
}

/*
 * Plain holder; both values come from the answer, and nothing here adds coin to totalCoin.
 */
package com.belmedex.sport.bean.response;

/**
 * Coins granted by a red bag and the user's balance afterwards.
 */
public class RedBagCoinResponse {
    public int coin;
    public int totalCoin;

    public int getCoin() {
        return coin;
    }

    public int getTotalCoin() {
        return totalCoin;
    }
}

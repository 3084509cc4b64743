/*
 * Plain holder; all three counts come straight from the answer, and nothing here checks them
 * against one another.
 */
package com.belmedex.sport.bean.response;

/**
 * Result of scratching one card: coins won, the new balance and the cards left today.
 */
public class ScrapingCardGameResponse {
    public int coin;
    public int totalCoin;
    public int cardNumLeft;

    public int getCoin() {
        return coin;
    }

    public int getTotalCoin() {
        return totalCoin;
    }

    public int getCardNumLeft() {
        return cardNumLeft;
    }
}

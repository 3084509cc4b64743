/*
 * Plain holder for the scratch-card answer. Every getter returns its field as is, and CardBean is
 * the element type of cardList.
 */
package com.belmedex.sport.bean.response;

import java.util.List;

/**
 * Today's scratch cards of a user: the cards still to play, the coin balance and its money value,
 * and the seconds until the cards refill (next midnight).
 */
public class QueryScrapingCardCfgResponse {
    public List<CardBean> cardList;
    /**
     * cardNumLeft is its own field from the answer, and nothing here ties it to the size of
     * cardList.
     */
    public int cardNumLeft;
    public long refillSeconds;
    public int totalCoin;
    /**
     * totalMoney is text, so the value is kept as sent with no rounding done here.
     */
    public String totalMoney;

    public List<CardBean> getCardList() {
        return cardList;
    }

    public int getCardNumLeft() {
        return cardNumLeft;
    }

    public long getRefillSeconds() {
        return refillSeconds;
    }

    public int getTotalCoin() {
        return totalCoin;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    /**
     * A card to scratch: its id (sent back in ScrapingCardGameRequest) and the most it can pay.
     */
    public static class CardBean {
        public int id;
        public int maxCoin;

        public int getId() {
            return id;
        }

        public int getMaxCoin() {
            return maxCoin;
        }
    }
}

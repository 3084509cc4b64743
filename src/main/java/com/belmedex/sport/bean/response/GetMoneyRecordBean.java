/*
 * Plain holder of four public fields. createTime is a long so millisecond values fit, and status
 * stays the server's text rather than being mapped to a code.
 */
package com.belmedex.sport.bean.response;

/**
 * One past withdrawal: order code, amount in fen, time (epoch millis) and status text.
 */
public class GetMoneyRecordBean {
    public String orderCode;
    public int amount;
    public long createTime;
    public String status;

    public String getOrderCode() {
        return orderCode;
    }

    public int getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }
}

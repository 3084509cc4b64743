/*
 * Event carrying one int amount, set only by its constructor and read from the public field.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class UpdateLeastMoneyEvent extends BaseEntity {
    //通知最少提现额度更新了
    public int amount;

    public UpdateLeastMoneyEvent(int amount) {
        this.amount = amount;
    }
}

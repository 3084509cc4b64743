/*
 * Marker event with no fields; its class alone identifies the notification.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class EventFinishWithdraw extends BaseEntity {
    //完成提现事件
}

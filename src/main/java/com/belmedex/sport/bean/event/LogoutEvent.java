/*
 * Marker event with no fields; its class is the whole message.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class LogoutEvent extends BaseEntity
{
    // EventBus: 退出登录
}

package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

/**
 * 在其他设备登陆事件
 */
public class OtherDeviceLoginEvent extends BaseEntity {
}

package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

/**
 * Payload-free event; only its class tells subscribers what happened.
 */
public class CloseAppEvent extends BaseEntity{

}

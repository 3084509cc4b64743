/*
 * Marker event with no fields of its own; its class is the signal.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class ActivityEndEvent extends BaseEntity
{
}

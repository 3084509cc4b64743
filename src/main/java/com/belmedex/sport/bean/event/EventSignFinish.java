/*
 * Marker event with no fields; receivers react to its type alone.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class EventSignFinish extends BaseEntity
{
}

/*
 * Wraps an AppOpenStatisticData payload with an int etype; data starts null and etype 0.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class AppOpenStatisticRequest extends BaseEntity {
	public AppOpenStatisticData	data;
	public int						etype;
}

/*
 * Payload of device identifiers and a new-user flag, nested inside AppOpenStatisticRequest.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class AppOpenStatisticData extends BaseEntity {

	/**
	 * 用户等级 1 表示新用户 0表示老用户
	 */
	public int		is_new;

	public String	imei;
	public String	androidid;
	public String	mac;

}

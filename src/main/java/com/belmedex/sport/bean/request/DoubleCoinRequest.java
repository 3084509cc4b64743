/*
 * Request to multiply a coin reward, holding a channel name, an int multiple, a reason string and
 * the user id. The empty constructor leaves multiple at 0 and every string null, so all four must
 * be set before use.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class DoubleCoinRequest extends BaseEntity {

	/**
	 * 固定，调用终端填充
	 */
	public String	appname;
	public int		multiple;
	public String	reason;
	public String	userUuid;

	public DoubleCoinRequest() {

	}

	public String getAppname() {
		return appname;
	}

	public int getMultiple() {
		return multiple;
	}

	public String getReason() {
		return reason;
	}

	public String getUserUuid() {
		return userUuid;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

}

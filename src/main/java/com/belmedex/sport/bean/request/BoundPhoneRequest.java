/*
 * Request binding a phone for a user and channel. code is an Integer rather than an int, so it
 * stays null until set, and any caller that unboxes it must check for null first.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class BoundPhoneRequest extends BaseEntity {

	public String	appname;
	public String	userUuid;
	public Integer	code;

	public String getAppname() {
		return appname;
	}

	public Integer getCode() {
		return code;
	}

	public String getUserUuid() {
		return userUuid;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

}

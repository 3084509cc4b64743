/*
 * Request holding a user id and channel name. Unlike the BaseEntity requests it extends
 * BaseRequest. Its only constructor requires both values, user id first, and both are Strings, so
 * a swapped call still compiles.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseRequest;

public class FindFragmentRequest extends BaseRequest {

	public String	userUuid;
	public String	appname;

	public FindFragmentRequest(String userUuid, String appname) {
		super();
		this.userUuid = userUuid;
		this.appname = appname;
	}

	public String getAppname() {
		return appname;
	}

	public String getUserUuid() {
		return userUuid;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}
}

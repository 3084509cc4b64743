/*
 * Request carrying only a channel name and a user id, both null until set.
 */
package com.belmedex.sport.bean.request;

public class GetNewRewardRequest {

	public String appname;
	public String userUuid;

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

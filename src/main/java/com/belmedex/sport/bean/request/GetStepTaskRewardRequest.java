/*
 * Request naming a user, a channel and an int target step count. targetStepNum starts at 0, so if
 * callers do not set it the request names a target of 0.
 */
package com.belmedex.sport.bean.request;

public class GetStepTaskRewardRequest {
	public String	appname;
	public int		targetStepNum;
	public String	userUuid;

	public String getAppname() {
		return appname;
	}

	public int getTargetStepNum() {
		return targetStepNum;
	}

	public String getUserUuid() {
		return userUuid;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setTargetStepNum(int targetStepNum) {
		this.targetStepNum = targetStepNum;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

}

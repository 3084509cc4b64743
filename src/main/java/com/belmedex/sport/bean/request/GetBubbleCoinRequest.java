/*
 * Request to collect one bubble's coins for a user and channel, with a multiple applied. It has no
 * base class. bubbleId and multiple stay 0 and both strings null until the setters fill them.
 */
package com.belmedex.sport.bean.request;

public class GetBubbleCoinRequest {
	public String	appname;
	public int		bubbleId;
	public int		multiple;
	public String	userUuid;

	public String getAppname() {
		return appname;
	}

	public int getBubbleId() {
		return bubbleId;
	}

	public int getMultiple() {
		return multiple;
	}

	public String getUserUuid() {
		return userUuid;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setBubbleId(int bubbleId) {
		this.bubbleId = bubbleId;
	}

	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

}

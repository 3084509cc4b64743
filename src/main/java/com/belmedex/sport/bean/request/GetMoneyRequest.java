/*
 * Withdrawal request holding an int amount plus channel, user id and version strings, none of
 * which has a base class or defaults beyond 0 and null. amount is stored exactly as given, so a
 * zero or negative value passes through unchanged.
 */
package com.belmedex.sport.bean.request;

public class GetMoneyRequest {

	public int		amount;
	public String	appname;
	public String	userUuid;
	public String	version;

	public int getAmount() {
		return amount;
	}

	public String getAppname() {
		return appname;
	}

	public String getUserUuid() {
		return userUuid;
	}

	public String getVersion() {
		return version;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}

/*
 * Request built only from a channel name and then a user id; both fields stay public.
 */
package com.belmedex.sport.bean.request;

public class GoldPayAccountListRequest {
	public String	appname;
	public String	userUuid;

	public GoldPayAccountListRequest(String appname, String userUuid) {
		super();
		this.appname = appname;
		this.userUuid = userUuid;
	}

}

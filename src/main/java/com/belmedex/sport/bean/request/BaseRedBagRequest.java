package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

/**
 * Shared appname and userUuid pair of the red-bag requests (ExCsRequest, RedBagCoinRequest,
 * SignInRequest, NewUserRedBagRequest).
 */
public class BaseRedBagRequest extends BaseEntity {

	public String	appname;
	public String	userUuid;

	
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

/*
 * Request carrying only a channel name, through the public field or the getter and setter.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class AppUpdateRequest extends BaseEntity {
	public String	appname;

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}
}

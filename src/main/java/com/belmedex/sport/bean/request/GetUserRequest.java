/*
 * Request holding only the user id, which stays null until it is assigned.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class GetUserRequest extends BaseEntity {
	public String userUuid;

	public String getUserUuid() {
		return userUuid;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

}

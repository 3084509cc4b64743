/*
 * Wraps a single user id string, which is null until it is set through the setter or the public
 * field.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class LoginUserRequest extends BaseEntity {

    public String userUuid;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}

/*
 * Holds a user id, an app name and a long task id; the strings start null and the id starts at 0.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class UrlTaskRequest extends BaseEntity {

    public String userUuid;
    public String appname;
    //任务Id
    public long taskId;

    public String getAppname() {
        return appname;
    }


    public String getUserUuid() {
        return userUuid;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * Takes a long, so an int id widens to it without a cast.
     */
    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}

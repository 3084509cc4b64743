/*
 * Request listing tasks for one user and channel, where each TaskList entry pairs a task id with a
 * multiple. The no-argument constructor does not create a list, so taskList stays null until
 * setTaskList assigns one, and callers must set it before adding entries.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

import java.util.List;

public class AppTaskRequest extends BaseEntity {

	public String				appname;
	public List< TaskList >	taskList;

	public String				userUuid;

	public AppTaskRequest() {
		super();
	}

	public String getAppname() {
		return appname;
	}

	public List< TaskList > getTaskList() {
		return taskList;
	}

	public String getUserUuid() {
		return userUuid;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setTaskList(List< TaskList > taskList) {
		this.taskList = taskList;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	public static class TaskList {

		public int multiple;
		public int taskId;

		public TaskList() {
			super();
		}

		public int getMultiple() {
			return multiple;
		}

		public int getTaskId() {
			return taskId;
		}

		public void setMultiple(int multiple) {
			this.multiple = multiple;
		}

		public void setTaskId(int taskId) {
			this.taskId = taskId;
		}

		/**
		 * The arguments run taskId then multiple, the reverse of the field order. Both are ints,
		 * so passing them swapped still compiles.
		 */
		public TaskList(int taskId, int multiple) {
			super();
			this.taskId = taskId;
			this.multiple = multiple;
		}
	}
}

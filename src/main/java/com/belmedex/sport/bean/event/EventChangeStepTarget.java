/*
 * Event carrying a new step target number, set in the constructor and read through
 * getmTargetNumber, with no range check.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class EventChangeStepTarget extends BaseEntity{
	public EventChangeStepTarget(int targetNumber) {
		this.mTargetNumber = targetNumber;
	}
	public int getmTargetNumber() {
		return mTargetNumber;
	}
	public int mTargetNumber;
}

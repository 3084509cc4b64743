package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

/**
 * Carries the new step target as given; zero or negative values pass unchanged.
 */
public class EventChangeStepTarget extends BaseEntity{
	public EventChangeStepTarget(int mTargetNumber) {
		this.mTargetNumber = mTargetNumber;
	}
	public int getmTargetNumber() {
		return mTargetNumber;
	}
	public int mTargetNumber;
}

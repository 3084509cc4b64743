/*
 * Step notification data: the current step count, a message, a display switch and a target step.
 * The three-argument constructor fills every field except targetStep, which stays 0 until
 * setTargetStep is called. The no-argument constructor leaves all fields at their defaults: 0,
 * null and false.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class StepCountNotityBean extends BaseEntity {

    public int stepCount;
    // 通知消息
    public String message;
    // 通知的显示开关
    public boolean onOff;

    public int targetStep;

    public StepCountNotityBean() {
        super();
    }

    /**
     * Parameters come in the order count, message, switch. Set targetStep afterward when receivers
     * need it.
     */
    public StepCountNotityBean(int stepCount, String message, boolean onOff) {
        super();
        this.stepCount = stepCount;
        this.message = message;
        this.onOff = onOff;
    }

    public String getMessage() {
        return message;
    }

    public int getStepCount() {
        return stepCount;
    }

    public int getTargetStep() {
        return targetStep;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public void setTargetStep(int targetStep) {
        this.targetStep = targetStep;
    }

    // EventBus: 计步通知
}

/*
 * Event carrying a show-or-hide flag and an x/y position for the guide this class is named after.
 * The constructor takes the position first and the flag last, and the setters change one value at
 * a time.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class ShowMakeMoneyFiggerGuideEvent extends BaseEntity{

    public boolean isShow;
    public int xPosition;
    public int yPosition;

    /**
     * The argument order is x, y, then the flag. Swapping x and y still compiles, so callers must
     * keep the order right.
     */
    public ShowMakeMoneyFiggerGuideEvent(int xPosition, int yPosition, boolean isShow) {
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.isShow = isShow;
    }

    public int getxPosition() {
        return xPosition;
    }

    public int getyPosition() {
        return yPosition;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }
}

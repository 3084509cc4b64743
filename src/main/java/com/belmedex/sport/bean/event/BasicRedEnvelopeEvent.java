/*
 * Event with one flag, openAd, fixed by the constructor and read through isOpenAd; there is no
 * setter.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class BasicRedEnvelopeEvent extends BaseEntity {

    public boolean openAd;

    public BasicRedEnvelopeEvent(boolean openAd) {
        this.openAd = openAd;
    }

    public boolean isOpenAd() {
        return openAd;
    }
}

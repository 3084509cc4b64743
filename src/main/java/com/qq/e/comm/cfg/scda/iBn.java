package com.qq.e.comm.cfg.scda;

/**
 * View of the sport check-in (SportsCheckInFragment).
 */
public interface iBn {
    void xs(CheckInState body);
}

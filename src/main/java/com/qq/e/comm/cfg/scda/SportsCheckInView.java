/*
 * A single callback through which the check-in screen receives a CheckInState to render.
 */
package com.qq.e.comm.cfg.scda;

/**
 * View of the sport check-in (SportsCheckInFragment).
 */
public interface SportsCheckInView {
    void showCheckInState(CheckInState state);
}

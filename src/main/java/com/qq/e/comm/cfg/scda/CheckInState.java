/*
 * Read-only accessor over two caller-supplied arrays indexed by sport type, with a state getter
 * and a remaining-seconds getter for each sport. The arrays are stored as given, not copied, so
 * the caller's later writes show through. Each array needs at least three entries, or the getters
 * throw ArrayIndexOutOfBoundsException.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Today's check-in state of the three check-in sports: punch state (0 not done, 1 done) and the
 * remaining seconds of the 30-minute count-down.
 */
public class CheckInState {
    private final int[] states;
    private final int[] remaining;

    /** Both indexed by sportType: 0 jump rope, 1 swimming, 2 brisk walking. */
    public CheckInState(int[] states, int[] remaining) {
        this.states = states;
        this.remaining = remaining;
    }

    /** Jump rope state. */
    public int getJumpRopeState() {
        return states[0];
    }

    /** Jump rope remaining seconds. */
    public int getJumpRopeRemaining() {
        return remaining[0];
    }

    /** Swimming state. */
    public int getSwimmingState() {
        return states[1];
    }

    /** Swimming remaining seconds. */
    public int getSwimmingRemaining() {
        return remaining[1];
    }

    /** Brisk walking state. */
    public int getWalkingState() {
        return states[2];
    }

    /** Brisk walking remaining seconds. */
    public int getWalkingRemaining() {
        return remaining[2];
    }
}

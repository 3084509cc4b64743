/*
 * Carries one boolean from Movement3Activity's finishSession to EventBus subscribers: true when no
 * target was set or the elapsed seconds reached it.
 */
package com.example.movementui.event;

/**
 * Posted on the EventBus when a running, cycling or walking session ends. MovementFragment2 shows its
 * target as done when isNoSetTarget() is true: no target was set or the target time was reached.
 */
public class TrackEvent {
    private final boolean noSetTarget;

    public TrackEvent(boolean noSetTarget) {
        this.noSetTarget = noSetTarget;
    }

    public boolean isNoSetTarget() {
        return noSetTarget;
    }
}

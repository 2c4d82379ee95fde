package com.lorradex.core;

/** The time of a state event, in epoch milliseconds. */
public class EventTime {
    private final long time;

    public EventTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}

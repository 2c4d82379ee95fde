package com.lorradex.state;

/** States that a RequestStateNotifier dispatches. */
public enum RequestState {
    STARTED,
    REQED,
    RECEIVED,
    LOADED
}

package com.lorradex.state;

/** States that a AppStateNotifier dispatches. */
public enum AppState {
    STARTED,
    FOREGROUNDED,
    BACKGROUNDED,
    END
}

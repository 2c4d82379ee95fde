package com.lorradex.state;

/** States that a PlayerStateNotifier dispatches. */
public enum PlayerState {
    CREATED,
    INITIALIZED,
    STARTED,
    PREPARED,
    PLAYED,
    BUFFERED,
    PAUSED,
    STOPPED,
    COMPLETED,
    END
}

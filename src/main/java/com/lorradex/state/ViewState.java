package com.lorradex.state;

/** States that a ViewStateNotifier dispatches. */
public enum ViewState {
    CREATED,
    ATTACHED,
    FOCUSED,
    VISIBLED,
    INVISIBLED,
    DETACHED,
    END
}

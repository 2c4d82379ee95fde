package com.lorradex.state;

/** States that a BannerStateNotifier dispatches. */
public enum BannerState {
    CREATED,
    STARTED,
    SHOWED,
    VISIBLED,
    INVISIBLED,
    CLICKED,
    END
}

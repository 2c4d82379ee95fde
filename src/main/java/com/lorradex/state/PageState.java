package com.lorradex.state;

/** States that a PageStateNotifier dispatches. */
public enum PageState {
    CREATED,
    STARTED,
    LOADED,
    RENDER_STARTED,
    RENDERED,
    SHOWED,
    CLICKED,
    END
}

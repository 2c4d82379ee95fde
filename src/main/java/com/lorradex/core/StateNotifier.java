package com.lorradex.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Base of the notifiers: their listener list, last dispatched state and info. */
public abstract class StateNotifier<S, I> {
    // Copy-on-write: a delivery walks the list as it was when the delivery began, so listeners
    // added or removed meanwhile, even from a callback, neither break nor skip it.
    protected final List<StateListener> listeners = new CopyOnWriteArrayList<>();
    protected S currentState;
    protected I info;

    /** The notifier's info, passed first to every listener callback. */
    public I getContext() {
        return info;
    }
}

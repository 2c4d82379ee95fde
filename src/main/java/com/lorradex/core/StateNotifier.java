package com.lorradex.core;

import java.util.ArrayList;
import java.util.List;

/** Base of the notifiers: their listener list, last dispatched state and info. */
public abstract class StateNotifier<S, I> {
    protected final List<StateListener> listeners = new ArrayList<>();
    protected S currentState;
    protected I info;

    /** The notifier's info, passed first to every listener callback. */
    public I getContext() {
        return info;
    }
}

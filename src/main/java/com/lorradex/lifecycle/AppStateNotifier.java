/*
 * Keeps an app's current state and hands each change to the registered listeners that implement
 * AppStateListener. dispatchState writes the inherited currentState at once, then posts a task to
 * Handlers.get(). That task loops over the inherited listeners list and calls the callback that
 * matches the state.
 */
package com.lorradex.lifecycle;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.core.StateNotifier;
import com.lorradex.info.AppInfo;
import com.lorradex.listener.AppStateListener;
import com.lorradex.state.AppState;
import com.lorradex.util.Handlers;

import java.util.List;

@com.lorradex.meta.Marker(code = {0, 1, 54, 42})
public class AppStateNotifier extends StateNotifier<AppState, AppInfo> {
    public static List getListeners(AppStateNotifier notifier) {
        return notifier.listeners;
    }

    public AppStateNotifier(String id, String methodName) {
        this.info = new AppInfo(id, methodName);
    }

    /** Stores the new state and notifies the app listeners on the handler; a null time means now. */
    public void dispatchState(final AppState state, final EventTime eventTime) {
        this.currentState = state;
        // The time is filled in at dispatch, not when the task runs, so all listeners of one event
        // share one timestamp.
        final EventTime when = eventTime == null ? new EventTime(System.currentTimeMillis()) : eventTime;
        Handlers.get().post(new Runnable() {
            @Override
            public void run() {
                for (StateListener listener : listeners) {
                    if (listener instanceof AppStateListener) {
                        // The case is chosen from the captured parameter rather than currentState,
                        // so a later dispatch cannot change what this task reports; a null state
                        // throws NullPointerException here, when the task runs.
                        switch (state) {
                            case STARTED:
                                ((AppStateListener) listener).onStarted(getContext(), when);
                                break;
                            case FOREGROUNDED:
                                ((AppStateListener) listener).onForegrounded(getContext(), when);
                                break;
                            case BACKGROUNDED:
                                ((AppStateListener) listener).onBackgrounded(getContext(), when);
                                break;
                            case END:
                                ((AppStateListener) listener).onEnd(getContext(), when);
                                break;
                        }
                    }
                }
            }
        });
    }
}

/*
 * Keeps a request's current state and reports each change to registered RequestStateListener
 * instances. dispatchState stores the state, fixes the event time and posts a task to
 * Handlers.get(). That task calls the matching callback on each listener of that type in the
 * inherited list.
 */
package com.lorradex.lifecycle;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.core.StateNotifier;
import com.lorradex.info.RequestInfo;
import com.lorradex.listener.RequestStateListener;
import com.lorradex.state.RequestState;
import com.lorradex.util.Handlers;

import java.util.List;

@com.lorradex.meta.Marker(code = {0, 1, 54, 26})
public class RequestStateNotifier extends StateNotifier<RequestState, RequestInfo> {
    public static List getListeners(RequestStateNotifier notifier) {
        return notifier.listeners;
    }

    public RequestStateNotifier(String id, String methodName) {
        this.info = new RequestInfo(id, methodName);
    }

    /** Stores the new state and notifies the request listeners on the handler; a null time means now. */
    public void dispatchState(final RequestState state, final EventTime eventTime) {
        this.currentState = state;
        // The timestamp is taken at dispatch, so all listeners share it however late the task
        // runs.
        final EventTime when = eventTime == null ? new EventTime(System.currentTimeMillis()) : eventTime;
        Handlers.get().post(new Runnable() {
            @Override
            public void run() {
                for (StateListener listener : listeners) {
                    if (listener instanceof RequestStateListener) {
                        // A state with no case below is still stored in currentState but produces
                        // no callback.
                        switch (state) {
                            case STARTED:
                                ((RequestStateListener) listener).onStarted(getContext(), when);
                                break;
                            // REQED is delivered as onRequested; the other three cases use
                            // like-named methods.
                            case REQED:
                                ((RequestStateListener) listener).onRequested(getContext(), when);
                                break;
                            case RECEIVED:
                                ((RequestStateListener) listener).onReceived(getContext(), when);
                                break;
                            case LOADED:
                                ((RequestStateListener) listener).onLoaded(getContext(), when);
                                break;
                        }
                    }
                }
            }
        });
    }
}

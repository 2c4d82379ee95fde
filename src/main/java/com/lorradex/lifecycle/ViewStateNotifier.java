/*
 * Tracks a view's current state and notifies registered ViewStateListener instances of each
 * change. dispatchState stores the state in the inherited currentState, fixes the event time and
 * posts one task to Handlers.get(). For each listener of the right type in the inherited listeners
 * list, that task calls the single callback matching the state, such as onAttached for ATTACHED or
 * onDetached for DETACHED.
 */
package com.lorradex.lifecycle;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.core.StateNotifier;
import com.lorradex.info.ViewInfo;
import com.lorradex.listener.ViewStateListener;
import com.lorradex.state.ViewState;
import com.lorradex.util.Handlers;

import java.util.List;

@com.lorradex.meta.Marker(code = {0, 1, 54, 63})
public class ViewStateNotifier extends StateNotifier<ViewState, ViewInfo> {
    public static List getListeners(ViewStateNotifier notifier) {
        return notifier.listeners;
    }

    public ViewStateNotifier(String id, String methodName) {
        // Builds the inherited info from the id and method name given; nothing else is set up
        // here.
        this.info = new ViewInfo(id, methodName);
    }

    /** Stores the new state and notifies the view listeners on the handler; a null time means now. */
    public void dispatchState(final ViewState state, final EventTime eventTime) {
        this.currentState = state;
        // With a null argument, the time of this call becomes the event time for every listener.
        final EventTime when = eventTime == null ? new EventTime(System.currentTimeMillis()) : eventTime;
        Handlers.get().post(new Runnable() {
            @Override
            public void run() {
                for (StateListener listener : listeners) {
                    if (listener instanceof ViewStateListener) {
                        // The case is chosen from the captured argument, so a later dispatch that
                        // overwrites currentState does not change this task's callback; VISIBLED
                        // and INVISIBLED go to onVisible and onInvisible.
                        switch (state) {
                            case CREATED:
                                ((ViewStateListener) listener).onCreated(getContext(), when);
                                break;
                            case ATTACHED:
                                ((ViewStateListener) listener).onAttached(getContext(), when);
                                break;
                            case FOCUSED:
                                ((ViewStateListener) listener).onFocused(getContext(), when);
                                break;
                            case VISIBLED:
                                ((ViewStateListener) listener).onVisible(getContext(), when);
                                break;
                            case INVISIBLED:
                                ((ViewStateListener) listener).onInvisible(getContext(), when);
                                break;
                            case DETACHED:
                                ((ViewStateListener) listener).onDetached(getContext(), when);
                                break;
                            case END:
                                ((ViewStateListener) listener).onEnd(getContext(), when);
                                break;
                        }
                    }
                }
            }
        });
    }
}

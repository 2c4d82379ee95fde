/*
 * Keeps a banner's current state and delivers each change to registered BannerStateListener
 * instances. A call to dispatchState stores the state, settles the event time and posts one task
 * to Handlers.get(). That task walks the listeners list inherited from StateNotifier and calls one
 * callback on each matching listener. getListeners gives outside code the same list the task
 * iterates.
 */
package com.lorradex.lifecycle;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.core.StateNotifier;
import com.lorradex.info.BannerInfo;
import com.lorradex.listener.BannerStateListener;
import com.lorradex.state.BannerState;
import com.lorradex.util.Handlers;

import java.util.List;

@com.lorradex.meta.Marker(code = {0, 1, 54, 24})
public class BannerStateNotifier extends StateNotifier<BannerState, BannerInfo> {
    public static List getListeners(BannerStateNotifier notifier) {
        return notifier.listeners;
    }

    public BannerStateNotifier(String id, String methodName) {
        // Builds the inherited info from the id and method name passed in.
        this.info = new BannerInfo(id, methodName);
    }

    /** Stores the new state and notifies the banner listeners on the handler; a null time means now. */
    public void dispatchState(final BannerState state, final EventTime eventTime) {
        // currentState is written before the task is posted, so a reader can see the new state
        // before any listener has been told of it.
        this.currentState = state;
        final EventTime when = eventTime == null ? new EventTime(System.currentTimeMillis()) : eventTime;
        Handlers.get().post(new Runnable() {
            @Override
            public void run() {
                for (StateListener listener : listeners) {
                    // Listeners of other StateListener types in the same list are skipped without
                    // any call.
                    if (listener instanceof BannerStateListener) {
                        switch (state) {
                            case CREATED:
                                ((BannerStateListener) listener).onCreated(getContext(), when);
                                break;
                            case STARTED:
                                ((BannerStateListener) listener).onStarted(getContext(), when);
                                break;
                            case SHOWED:
                                ((BannerStateListener) listener).onShowed(getContext(), when);
                                break;
                            // VISIBLED and INVISIBLED map to onVisible and onInvisible; each case
                            // calls exactly one method and then breaks.
                            case VISIBLED:
                                ((BannerStateListener) listener).onVisible(getContext(), when);
                                break;
                            case INVISIBLED:
                                ((BannerStateListener) listener).onInvisible(getContext(), when);
                                break;
                            case CLICKED:
                                ((BannerStateListener) listener).onClicked(getContext(), when);
                                break;
                            case END:
                                ((BannerStateListener) listener).onEnd(getContext(), when);
                                break;
                        }
                    }
                }
            }
        });
    }
}

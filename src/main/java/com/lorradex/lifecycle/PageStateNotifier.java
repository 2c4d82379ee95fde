/*
 * Tracks a page's current state and reports each change to registered PageStateListener instances.
 * dispatchState sets the inherited currentState, resolves the event time and posts a task to
 * Handlers.get(). The task loops over the inherited listeners list and calls the callback named
 * for the state on each listener of that type. getListeners reaches the same list from outside the
 * class.
 */
package com.lorradex.lifecycle;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.core.StateNotifier;
import com.lorradex.info.PageInfo;
import com.lorradex.listener.PageStateListener;
import com.lorradex.state.PageState;
import com.lorradex.util.Handlers;

import java.util.List;

@com.lorradex.meta.Marker(code = {0, 1, 54, 19})
public class PageStateNotifier extends StateNotifier<PageState, PageInfo> {
    // Hands out the listener list field itself as a raw List.
    public static List getListeners(PageStateNotifier notifier) {
        // Adding to or removing from the returned list changes which listeners the next posted
        // task notifies, because it is the very list the task iterates.
        return notifier.listeners;
    }

    public PageStateNotifier(String id, String methodName) {
        this.info = new PageInfo(id, methodName);
    }

    /** Stores the new state and notifies the page listeners on the handler; a null time means now. */
    public void dispatchState(final PageState state, final EventTime eventTime) {
        this.currentState = state;
        // Null means now: the time is taken here, once per dispatch, so it marks the dispatch and
        // not the later delivery.
        final EventTime when = eventTime == null ? new EventTime(System.currentTimeMillis()) : eventTime;
        Handlers.get().post(new Runnable() {
            @Override
            public void run() {
                // getContext() is called again for each listener, at the time the task runs rather
                // than at dispatch.
                for (StateListener listener : listeners) {
                    if (listener instanceof PageStateListener) {
                        switch (state) {
                            case CREATED:
                                ((PageStateListener) listener).onCreated(getContext(), when);
                                break;
                            case STARTED:
                                ((PageStateListener) listener).onStarted(getContext(), when);
                                break;
                            case LOADED:
                                ((PageStateListener) listener).onLoaded(getContext(), when);
                                break;
                            case RENDER_STARTED:
                                ((PageStateListener) listener).onRenderStarted(getContext(), when);
                                break;
                            case RENDERED:
                                ((PageStateListener) listener).onRendered(getContext(), when);
                                break;
                            case SHOWED:
                                ((PageStateListener) listener).onShowed(getContext(), when);
                                break;
                            case CLICKED:
                                ((PageStateListener) listener).onClicked(getContext(), when);
                                break;
                            case END:
                                ((PageStateListener) listener).onEnd(getContext(), when);
                                break;
                        }
                    }
                }
            }
        });
    }
}

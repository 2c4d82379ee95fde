/*
 * Keeps a download's current state and passes each change to registered DownloadStateListener
 * instances. dispatchState updates the inherited currentState immediately and posts a single task
 * to Handlers.get(). That task later iterates the inherited listeners list and invokes the one
 * callback that matches the state. Each of the ten cases handled below has its own method,
 * covering market open and close and the download's start, pause, failure, cancellation and
 * completion.
 */
package com.lorradex.lifecycle;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.core.StateNotifier;
import com.lorradex.info.DownloadInfo;
import com.lorradex.listener.DownloadStateListener;
import com.lorradex.state.DownloadState;
import com.lorradex.util.Handlers;

import java.util.List;

@com.lorradex.meta.Marker(code = {0, 1, 54, 33})
public class DownloadStateNotifier extends StateNotifier<DownloadState, DownloadInfo> {
    public static List getListeners(DownloadStateNotifier notifier) {
        return notifier.listeners;
    }

    public DownloadStateNotifier(String id, String methodName) {
        this.info = new DownloadInfo(id, methodName);
    }

    /** Stores the new state and notifies the download listeners on the handler; a null time means now. */
    public void dispatchState(final DownloadState state, final EventTime eventTime) {
        this.currentState = state;
        // Example: dispatchState(DOWNLOAD_PAUSED, null) creates an EventTime from
        // System.currentTimeMillis() now, and every listener's onDownloadPaused later receives
        // that same object, however long the task waits.
        final EventTime when = eventTime == null ? new EventTime(System.currentTimeMillis()) : eventTime;
        // Listeners are not called directly by dispatchState; they run when the posted Runnable
        // runs, so callbacks need not have happened by the time dispatchState returns.
        Handlers.get().post(new Runnable() {
            @Override
            public void run() {
                for (StateListener listener : listeners) {
                    if (listener instanceof DownloadStateListener) {
                        // The captured state, not currentState, picks the case, so each posted
                        // task reports the state it was created with.
                        switch (state) {
                            case CREATED:
                                ((DownloadStateListener) listener).onCreated(getContext(), when);
                                break;
                            case STARTED:
                                ((DownloadStateListener) listener).onStarted(getContext(), when);
                                break;
                            case MARKET_OPENED:
                                ((DownloadStateListener) listener).onMarketOpened(getContext(), when);
                                break;
                            case MARKET_CLOSED:
                                ((DownloadStateListener) listener).onMarketClosed(getContext(), when);
                                break;
                            case DOWNLOAD_STARTED:
                                ((DownloadStateListener) listener).onDownloadStarted(getContext(), when);
                                break;
                            case DOWNLOAD_PAUSED:
                                ((DownloadStateListener) listener).onDownloadPaused(getContext(), when);
                                break;
                            case DOWNLOAD_FAILED:
                                ((DownloadStateListener) listener).onDownloadFailed(getContext(), when);
                                break;
                            case DOWNLOAD_CANCELED:
                                ((DownloadStateListener) listener).onDownloadCanceled(getContext(), when);
                                break;
                            case DOWNLOAD_FINISHED:
                                ((DownloadStateListener) listener).onDownloadFinished(getContext(), when);
                                break;
                            case END:
                                ((DownloadStateListener) listener).onEnd(getContext(), when);
                                break;
                        }
                    }
                }
            }
        });
    }
}

package com.lorradex.listener;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.info.RequestInfo;

/** Receives request states from a RequestStateNotifier, on the main thread. */
public interface RequestStateListener extends StateListener {
    void onStarted(RequestInfo info, EventTime time);

    void onRequested(RequestInfo info, EventTime time);

    void onReceived(RequestInfo info, EventTime time);

    void onLoaded(RequestInfo info, EventTime time);
}

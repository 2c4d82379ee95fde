package com.lorradex.listener;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.info.AppInfo;

/** Receives app states from a AppStateNotifier, on the main thread. */
public interface AppStateListener extends StateListener {
    void onStarted(AppInfo info, EventTime time);

    void onForegrounded(AppInfo info, EventTime time);

    void onBackgrounded(AppInfo info, EventTime time);

    void onEnd(AppInfo info, EventTime time);
}

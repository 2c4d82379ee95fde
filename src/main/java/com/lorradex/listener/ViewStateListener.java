/*
 * Callbacks for the seven view states, one per ViewState value in its declared order, each given
 * the notifier's info and the event time.
 */
package com.lorradex.listener;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.info.ViewInfo;

/** Receives view states from a ViewStateNotifier, on the main thread. */
public interface ViewStateListener extends StateListener {
    void onCreated(ViewInfo info, EventTime time);

    void onAttached(ViewInfo info, EventTime time);

    void onFocused(ViewInfo info, EventTime time);

    /**
     * Comes for VISIBLED, just as onInvisible comes for INVISIBLED.
     */
    void onVisible(ViewInfo info, EventTime time);

    void onInvisible(ViewInfo info, EventTime time);

    void onDetached(ViewInfo info, EventTime time);

    void onEnd(ViewInfo info, EventTime time);
}

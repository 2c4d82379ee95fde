/*
 * Callbacks for the eight page states, one per PageState value in its declared order, each given
 * the notifier's info and the event time.
 */
package com.lorradex.listener;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.info.PageInfo;

/** Receives page states from a PageStateNotifier, on the main thread. */
public interface PageStateListener extends StateListener {
    void onCreated(PageInfo info, EventTime time);

    void onStarted(PageInfo info, EventTime time);

    void onLoaded(PageInfo info, EventTime time);

    /**
     * Comes for RENDER_STARTED, which the enum places between LOADED and RENDERED.
     */
    void onRenderStarted(PageInfo info, EventTime time);

    void onRendered(PageInfo info, EventTime time);

    void onShowed(PageInfo info, EventTime time);

    void onClicked(PageInfo info, EventTime time);

    void onEnd(PageInfo info, EventTime time);
}

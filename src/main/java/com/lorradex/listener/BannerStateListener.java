/*
 * Callbacks for the seven banner states, one per BannerState value in its declared order; the
 * tests expect each callback to get the notifier's own info object and the dispatched time.
 */
package com.lorradex.listener;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.info.BannerInfo;

/** Receives banner states from a BannerStateNotifier, on the main thread. */
public interface BannerStateListener extends StateListener {
    void onCreated(BannerInfo info, EventTime time);

    void onStarted(BannerInfo info, EventTime time);

    void onShowed(BannerInfo info, EventTime time);

    void onVisible(BannerInfo info, EventTime time);

    void onInvisible(BannerInfo info, EventTime time);

    void onClicked(BannerInfo info, EventTime time);

    void onEnd(BannerInfo info, EventTime time);
}

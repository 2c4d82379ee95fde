/*
 * Callbacks for the ten player states, one per PlayerState value in its declared order, each given
 * the notifier's info and the event time.
 */
package com.lorradex.listener;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.info.PlayerInfo;

/** Receives player states from a PlayerStateNotifier, on the main thread. */
public interface PlayerStateListener extends StateListener {
    void onCreated(PlayerInfo info, EventTime time);

    void onInitialized(PlayerInfo info, EventTime time);

    void onStarted(PlayerInfo info, EventTime time);

    void onPrepared(PlayerInfo info, EventTime time);

    /**
     * Comes for PLAYED; onStarted is for the earlier STARTED state, which the enum puts before
     * PREPARED.
     */
    void onPlayed(PlayerInfo info, EventTime time);

    void onBuffered(PlayerInfo info, EventTime time);

    void onPaused(PlayerInfo info, EventTime time);

    void onStopped(PlayerInfo info, EventTime time);

    void onCompleted(PlayerInfo info, EventTime time);

    void onEnd(PlayerInfo info, EventTime time);
}

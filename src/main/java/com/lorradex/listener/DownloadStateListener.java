/*
 * Callbacks for the ten download states, one per DownloadState value in its declared order, each
 * given the notifier's info and the event time.
 */
package com.lorradex.listener;

import com.lorradex.core.EventTime;
import com.lorradex.core.StateListener;
import com.lorradex.info.DownloadInfo;

/** Receives download states from a DownloadStateNotifier, on the main thread. */
public interface DownloadStateListener extends StateListener {
    void onCreated(DownloadInfo info, EventTime time);

    void onStarted(DownloadInfo info, EventTime time);

    void onMarketOpened(DownloadInfo info, EventTime time);

    void onMarketClosed(DownloadInfo info, EventTime time);

    /**
     * Comes for DOWNLOAD_STARTED; the separate, earlier STARTED state goes to onStarted instead.
     */
    void onDownloadStarted(DownloadInfo info, EventTime time);

    void onDownloadPaused(DownloadInfo info, EventTime time);

    void onDownloadFailed(DownloadInfo info, EventTime time);

    void onDownloadCanceled(DownloadInfo info, EventTime time);

    void onDownloadFinished(DownloadInfo info, EventTime time);

    void onEnd(DownloadInfo info, EventTime time);
}

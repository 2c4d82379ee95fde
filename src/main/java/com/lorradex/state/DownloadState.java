/*
 * Declared order matters: the tests walk values() and expect the matching callbacks in this order.
 */
package com.lorradex.state;

/** States that a DownloadStateNotifier dispatches. */
public enum DownloadState {
    CREATED,
    STARTED,
    MARKET_OPENED,
    MARKET_CLOSED,
    DOWNLOAD_STARTED,
    DOWNLOAD_PAUSED,
    DOWNLOAD_FAILED,
    DOWNLOAD_CANCELED,
    DOWNLOAD_FINISHED,
    END
}

package com.lorradex.info;

/** Identifies the download that a DownloadStateNotifier reports on. */
public class DownloadInfo extends BaseInfo {
    public DownloadInfo(String id, String methodName) {
        super(id, methodName);
    }
}

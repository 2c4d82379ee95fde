package com.lorradex.info;

/** Identifies the app that an AppStateNotifier reports on. */
public class AppInfo extends BaseInfo {
    public AppInfo(String id, String methodName) {
        super(id, methodName);
    }
}

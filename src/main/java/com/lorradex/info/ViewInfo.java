package com.lorradex.info;

/** Identifies the view that a ViewStateNotifier reports on. */
public class ViewInfo extends BaseInfo {
    public ViewInfo(String id, String methodName) {
        super(id, methodName);
    }
}

package com.lorradex.info;

/** Identifies the page that a PageStateNotifier reports on. */
public class PageInfo extends BaseInfo {
    public PageInfo(String id, String methodName) {
        super(id, methodName);
    }
}

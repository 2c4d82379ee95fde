package com.lorradex.info;

/** Identifies the request that a RequestStateNotifier reports on. */
public class RequestInfo extends BaseInfo {
    public RequestInfo(String id, String methodName) {
        super(id, methodName);
    }
}

package com.lorradex.info;

/** What each kind's info holds: the id and the method name that its notifier was made with. */
public abstract class BaseInfo {
    private final String id;
    private final String methodName;

    protected BaseInfo(String id, String methodName) {
        this.id = id;
        this.methodName = methodName;
    }

    public String getId() {
        return id;
    }

    public String getMethodName() {
        return methodName;
    }
}

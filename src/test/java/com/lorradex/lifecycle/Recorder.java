/*
 * Builds proxy listeners for any listener interface. Each call is logged into two shared lists,
 * one holding the info object and one holding a "method id/methodName@time" line, so tests can
 * check both order and identity.
 */
package com.lorradex.lifecycle;

import com.lorradex.core.EventTime;
import com.lorradex.info.BaseInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Test helper: makes listeners of any kind that log each callback as "method id/methodName@time". */
final class Recorder {
    final List<String> calls = new ArrayList<>();
    final List<BaseInfo> infos = new ArrayList<>();

    <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            BaseInfo info = (BaseInfo) args[0];
            infos.add(info);
            calls.add(method.getName() + " " + info.getId() + "/" + info.getMethodName() + "@"
                    + ((EventTime) args[1]).getTime());
            // Returning null suits every callback, since all of them are void.
            return null;
        }));
    }
}

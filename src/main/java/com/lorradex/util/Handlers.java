package com.lorradex.util;

import android.os.Handler;
import android.os.Looper;

/** The one Handler on the main Looper that the notifiers post their deliveries to. */
public final class Handlers {
    private static Handler handler;

    private Handlers() {
    }

    public static synchronized Handler get() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}

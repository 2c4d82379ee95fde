package com.lorradex.util;

import android.os.Handler;
import android.os.Looper;

/** The one Handler on the main Looper that the notifiers post their deliveries to. */
public final class Handlers {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Handlers() {
    }

    public static Handler get() {
        return HANDLER;
    }
}

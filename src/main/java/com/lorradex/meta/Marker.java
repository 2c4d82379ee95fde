package com.lorradex.meta;

/** Codes carried by each notifier class; nothing reads them. */
public @interface Marker {
    int[] code();
}

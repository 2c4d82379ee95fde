package com.lorradex.core;

/** Marker type that each kind's state listener extends; a notifier's list holds these. */
public interface StateListener {
}

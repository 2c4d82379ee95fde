package com.lorradex.info;

/** Identifies the player that a PlayerStateNotifier reports on. */
public class PlayerInfo extends BaseInfo {
    public PlayerInfo(String id, String methodName) {
        super(id, methodName);
    }
}

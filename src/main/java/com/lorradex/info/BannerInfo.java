package com.lorradex.info;

/** Identifies the banner that a BannerStateNotifier reports on. */
public class BannerInfo extends BaseInfo {
    public BannerInfo(String id, String methodName) {
        super(id, methodName);
    }
}

// Stand-in for the Baidu ad SDK privacy switches; the stand-in reads no device data.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }

    public static void setLimitPersonalAds(boolean limited) {
    }
}

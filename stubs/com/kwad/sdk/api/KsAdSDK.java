// Stand-in for the Kuaishou ad SDK entry point: init accepts a config with an app id, and ads load
// through getLoadManager().
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        return config != null && config.appId != null && !config.appId.trim().isEmpty();
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}

// Stand-in for the Pangle (CSJ) ad SDK entry point: init keeps the config, start reports success
// for a config with an app id, and ads load through getAdManager().
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    /** The bid every stand-in ad reports, in fen per thousand shows. */
    static final String ECPM = "1000";

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null || isBlank(config.appId)) {
            post(() -> callback.fail(-1, "no app id, call init first"));
        } else {
            post(callback::success);
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Delivers the steps one after another on the main thread, as the SDK's callbacks arrive. */
    static void post(Runnable... steps) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            main.post(step);
        }
    }
}

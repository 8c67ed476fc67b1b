// Stand-in for the Baidu ad SDK config: init reports success for a config with an app id, on the
// main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BDAdConfig {

    private final String appsid;
    private final BDAdInitListener listener;

    private BDAdConfig(String appsid, BDAdInitListener listener) {
        this.appsid = appsid;
        this.listener = listener;
    }

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    public void init() {
        if (listener == null) return;
        boolean ok = appsid != null && !appsid.trim().isEmpty();
        new Handler(Looper.getMainLooper()).post(ok ? listener::success : listener::fail);
    }

    public static class Builder {
        private String appsid;
        private BDAdInitListener listener;

        /**
         * App name, dialog params, debug flag and WeChat app id are dropped in this stub, while
         * the Baidu SDK's builder keeps them for its config.
         */
        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setWXAppid(String wxAppId) {
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid, listener);
        }
    }
}

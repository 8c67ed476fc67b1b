// Small replacement for OkGo: the shared OkHttp client that requests go through.
package com.lzy.okgo;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final long TIMEOUT_SECONDS = 60;
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing here keeps a cache or cookie store, so the application is not needed after all.
     */
    public OkGo init(Application application) {
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}

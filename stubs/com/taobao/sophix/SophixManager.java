// Stand-in for Sophix's SophixManager: the hot-fix service is not rebuilt; there is no patch to load.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.List;

public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        return this;
    }

    /**
     * Null values mean "read them from the manifest meta-data"; no patch server is asked here.
     */
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    /**
     * Without a patch server no patch is ever loaded, so the listener is never told of one.
     */
    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        return this;
    }

    public void initialize() {
        if (context == null) {
            throw new IllegalStateException("SophixManager.setContext was not called");
        }
    }

    /**
     * Tags pick which patches a device gets; with no patches they change nothing.
     */
    public void setTags(List<String> tags) {
    }
}

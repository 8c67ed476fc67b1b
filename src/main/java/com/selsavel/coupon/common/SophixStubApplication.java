/*
 * Acts as the stub application class: attachBaseContext lets the superclass attach, installs
 * MultiDex, then configures and starts the Sophix patch manager. Its status callback only logs
 * codes 1 and 12 and ignores the rest. The annotated nested class names MyApplication as the real
 * application.
 */
package com.selsavel.coupon.common;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.selsavel.coupon.MyApplication;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

/**
 * @description sophix热更新
 */
public class SophixStubApplication extends SophixApplication {

    private final String TAG = "SophixStubApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // Called after MultiDex.install so classes in secondary dex files can load during Sophix
        // setup.
        initSophix();
    }

    private void initSophix() {
        SophixManager.getInstance()
                .setContext(this)
                .setAppVersion("1.3.1")
                .setSecretMetaData(null, null, null)
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                    // 1: patch loaded, 12: patch preloaded and needs a restart
                    if (code == 1) {
                        Log.i(TAG, "sophix load patch success!");
                    } else if (code == 12) {
                        Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                    }
                }).initialize();
    }

    @SophixEntry(MyApplication.class)
    static class RealApplicationStub {

    }
}

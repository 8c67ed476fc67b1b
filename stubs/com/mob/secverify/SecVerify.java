// Stand-in for Mob SecVerify one-tap login: pre-verify succeeds, verify opens OAuthPageActivity.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;
import com.mob.secverify.ui.component.OAuthPageActivity;
import com.mob.secverify.ui.component.LoginAdapter;

public class SecVerify {

    private static Class<? extends LoginAdapter> adapterClass;
    private static boolean autoFinish = true;

    public static void setUiSettings(Object uiSettings) {
    }

    public static void setLandUiSettings(Object landUiSettings) {
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> clazz) {
        adapterClass = clazz;
    }

    public static void autoFinishOAuthPage(boolean auto) {
        autoFinish = auto;
    }

    /**
     * There is no carrier gateway to ask: the page can always be offered.
     */
    public static void preVerify(PreVerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
    }

    public static void verify(GetTokenCallback callback) {
        OAuthPageActivity.open(MobSDK.getContext(), adapterClass, autoFinish, callback);
    }

    public static void finishOAuthPage() {
        OAuthPageActivity.finishCurrent();
    }
}

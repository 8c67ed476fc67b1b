// Stand-in for Baichuan's Taobao login (a sign-in service, not rebuilt): keeps a session flag and reports back.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.route.proxy.IAlibcLoginProxy;

public class AlibcLogin implements IAlibcLoginProxy {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private boolean login;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    @Override
    public void showLogin(AlibcLoginCallback callback) {
        login = true;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("0", "login success"));
    }

    public void logout(AlibcLoginCallback callback) {
        login = false;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("0", "logout success"));
    }
}

// Stand-in for the GDT (Tencent) ad SDK entry point: there is nothing to start, ads load on their
// own.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}

// Stand-in for the GDT (Tencent) ad SDK global settings; the stand-in reads no device data.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {

    private GlobalSetting() {
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> privacyInfo) {
    }
}

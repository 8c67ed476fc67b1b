// Stand-in for the Pangle (CSJ) ad SDK privacy switches the app overrides; the stand-in reads no
// device data, so it never asks them.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return null;
    }

    public boolean isCanUseLocation() {
        return true;
    }
}

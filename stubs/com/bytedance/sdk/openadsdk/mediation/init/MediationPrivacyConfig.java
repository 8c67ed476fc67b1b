// Stand-in for the Pangle (CSJ) mediation privacy switches the app overrides; the stand-in never
// asks them.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {

    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}

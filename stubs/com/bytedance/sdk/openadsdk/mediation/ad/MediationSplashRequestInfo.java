// Stand-in for the Pangle (CSJ) mediation fallback splash request; the stand-in splash loads by
// itself and never falls back to it.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}

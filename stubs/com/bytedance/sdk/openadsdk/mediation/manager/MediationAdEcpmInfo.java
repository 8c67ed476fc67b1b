// Stand-in for the Pangle (CSJ) mediation ecpm info of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {

    private final String ecpm;

    public MediationAdEcpmInfo(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }
}

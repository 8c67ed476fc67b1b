// Stand-in for the Pangle (CSJ) mediation manager of a loaded ad: the ad is ready and reports
// the bid it was shown at.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {

    private final MediationAdEcpmInfo showEcpm;

    public MediationBaseManager(String ecpm) {
        showEcpm = new MediationAdEcpmInfo(ecpm);
    }

    public boolean isReady() {
        return true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}

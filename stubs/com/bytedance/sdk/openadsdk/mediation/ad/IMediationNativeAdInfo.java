// Stand-in for the Pangle (CSJ) mediation native ad info; only its type is named.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationNativeAdInfo {
}

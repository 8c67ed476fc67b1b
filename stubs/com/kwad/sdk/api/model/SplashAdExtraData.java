// Stand-in for the Kuaishou ad SDK splash options; the stand-in splash has no shake interaction.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {

    public boolean disableShakeStatus;
}

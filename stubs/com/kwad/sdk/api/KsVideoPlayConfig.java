// Stand-in for the Kuaishou ad SDK play options; the stand-in plays no video.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}

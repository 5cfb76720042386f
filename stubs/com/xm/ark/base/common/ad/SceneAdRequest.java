/* Stand-in for the ad SDK's request: the ad position asked for. */
package com.xm.ark.base.common.ad;

public class SceneAdRequest {
    private final String adPosition;

    public SceneAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }
}

/* Stand-in for the ad SDK's listener: every callback does nothing unless overridden. */
package com.xm.ark.adcore.ad.listener;

public class SimpleAdListener {
    public void onAdLoaded() {
    }

    public void onAdShowed() {
    }

    public void onAdFailed(String msg) {
    }
}

/* Stand-in for the ad SDK's PxUtils: dp to px at the screen's density. */
package com.xm.ark.adcore.utils.graphics;

import android.content.res.Resources;

public class PxUtils {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

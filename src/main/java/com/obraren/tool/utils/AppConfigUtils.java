/*
 * Reads app settings through the application held by CommonApp: the product id from a string
 * resource, and debug mode from the FLAG_DEBUGGABLE bit of the application's flags, which
 * debuggable builds carry.
 */
package com.obraren.tool.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.utils.CommonApp;

public class AppConfigUtils {
    public static String getProductId() {
        return CommonApp.getInstance().getApplication().getString(R.string.product_id);
    }

    public static boolean isDebugMode() {
        Application application = CommonApp.getInstance().getApplication();
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

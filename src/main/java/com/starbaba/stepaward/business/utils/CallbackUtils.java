/*
 * Logs one debug line naming the tag and the application's package name, and does nothing else.
 */
package com.starbaba.stepaward.business.utils;

import android.app.Application;

public class CallbackUtils {
    public static void onCallback(String tag, Application application) {
        LogUtils.d("CallbackUtils", "callback " + tag + " from " + application.getPackageName());
    }
}

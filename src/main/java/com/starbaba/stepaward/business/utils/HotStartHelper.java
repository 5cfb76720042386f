/*
 * Static state for the process: onLeaveApp stamps the time, and onHotStart logs how long the user
 * was away.
 */
package com.starbaba.stepaward.business.utils;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Keeps when the user left the app and what the last hot start came back to.
 */
public class HotStartHelper {
    public static final String TAG = "HotStart";
    public static boolean isHotStart = false;
    public static boolean isMainActivity = false;
    public static boolean isSignActivity = false;
    /**
     * elapsedRealtime keeps counting during sleep and ignores wall-clock changes; if onLeaveApp
     * never ran, the logged time is the time since boot.
     */
    private static long leaveTime = 0;

    public static void onLeaveApp() {
        leaveTime = SystemClock.elapsedRealtime();
    }

    public static void onHotStart(Activity activity) {
        long away = SystemClock.elapsedRealtime() - leaveTime;
        LogUtils.d(TAG, "hot start to " + activity.getLocalClassName() + " after " + away + " ms away");
    }
}

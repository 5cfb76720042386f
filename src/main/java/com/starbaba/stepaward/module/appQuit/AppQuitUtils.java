/*
 * Sends app_quit or app_back to EventTracker with one property, activity, set to the activity's
 * class name relative to the package.
 */
package com.starbaba.stepaward.module.appQuit;

import android.app.Activity;

import unnamed.EventTracker;

/**
 * Reports the user leaving the app and coming back.
 */
public class AppQuitUtils {
    public static void onLeaveApp(Activity activity) {
        EventTracker.track("app_quit", "activity", activity.getLocalClassName());
    }

    public static void onBackToApp(Activity activity) {
        EventTracker.track("app_back", "activity", activity.getLocalClassName());
    }
}

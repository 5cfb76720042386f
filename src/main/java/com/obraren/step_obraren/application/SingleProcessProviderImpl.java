/*
 * init registers one set of callbacks that forward creations and destructions to the tracker and
 * count started activities to tell leaving the app from coming back. The count and the leftApp
 * flag are shared by all callbacks of that set, and each further init call registers another set.
 */
package com.obraren.step_obraren.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.SingleProcessProvider;

/**
 * Feeds the application's activity lifecycle to an ActivityLifecycleTracker: the last started
 * activity to stop leaves the app, and the first to start after that comes back to it.
 */
public class SingleProcessProviderImpl implements SingleProcessProvider {
    private final ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
    /**
     * Activities between onStart and onStop; Android starts the next activity before it stops the
     * previous one, so the count stays above 0 while moving between screens.
     */
    private int startedCount = 0;
    /**
     * Starts false, so the first start after launch is not reported as a return.
     */
    private boolean leftApp = false;

    @Override
    public void init(Application application, boolean isMainProcess) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                tracker.onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                // Example: A starts (1); A opens B, so B starts (2) and A stops (1), and nothing
                // is reported. Home is pressed: B stops (0), a leave. The user returns: B starts
                // (1) with leftApp true, a return.
                if (startedCount == 1 && leftApp) {
                    leftApp = false;
                    tracker.onBackToApp(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                if (startedCount == 0) {
                    leftApp = true;
                    tracker.onLeaveApp(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                tracker.onActivityDestroyed(activity);
            }
        });
    }
}

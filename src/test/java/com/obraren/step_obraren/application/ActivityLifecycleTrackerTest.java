/*
 * Drives real MainActivity and SignActivity instances, plus one activity whose name is excluded,
 * through start and stop. The Application's lifecycle callbacks then update shared static flags:
 * ActivityStackManager.isInBackground, ActivityLifecycleTracker.mainActivityActive and
 * HotStartHelper's hot-start fields. The app goes to background only once every started activity
 * is stopped. A return counts as a hot start only for a user who finished the guide, has a
 * non-empty attribution, did not register today, and was not filtered by a MainActivity creation
 * or an excluded class name.
 */
package com.obraren.step_obraren.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obraren.tool.router.RouterHelper;
import com.obraren.tool.utils.PrefsUtils;
import com.renrilin.stepaward.module.sign.SignActivity;
import com.starbaba.stepaward.business.utils.HotStartHelper;
import com.starbaba.stepaward.module.dialog.guide.GuideRewardUtils;
import com.starbaba.stepaward.module.lauch.LaunchManager;
import com.starbaba.stepaward.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityStackManager;
import unnamed.AttributionUtils;

/**
 * Foreground/background tracking as the app runs it: real activities start and stop, and the
 * Application's lifecycle callbacks feed the tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {
    /** Not in the manifest; its local name holds "LoginActivity", an entry of the exclusion list. */
    public static class FakeLoginActivity extends Activity {
    }

    @Before
    public void setUp() {
        // Static state outlives a test: the flags, and the started count of the router's single
        // provider, which each test's Application registers again.
        Object provider = RouterHelper.getInstance().getSingleProcessProvider();
        // The provider is reached by reflection. Zeroing startedCount and clearing leftApp keeps
        // starts left over from an earlier test from being counted here.
        ReflectionHelpers.setField(provider, "startedCount", 0);
        ReflectionHelpers.setField(provider, "leftApp", false);
        ActivityStackManager.isInBackground = false;
        ActivityLifecycleTracker.mainActivityActive = false;
        HotStartHelper.isHotStart = false;
        HotStartHelper.isMainActivity = false;
        HotStartHelper.isSignActivity = false;
    }

    @Test
    public void newUserLeavingBothActivitiesGoesToBackground() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<SignActivity> sign = Robolectric.buildActivity(SignActivity.class).setup();
        // Both activities are started, so stopping MainActivity alone leaves one started and the
        // app stays in the foreground.
        main.pause().stop();
        assertFalse(ActivityStackManager.isInBackground);

        // Stopping the last started activity sends the app to background.
        sign.pause().stop();

        assertTrue(ActivityStackManager.isInBackground);
        assertFalse(ActivityLifecycleTracker.mainActivityActive);
        // No prefs are set here, so this new user never gets a hot start.
        assertFalse(HotStartHelper.isHotStart);
    }

    @Test
    public void returnHotStartsOnlyNonNaturalUserPastGuideNotRegisteredToday() {
        // An empty attribution marks a natural user, who is filtered out of hot starts even when
        // coming back.
        setUserPastGuide("");
        ActivityController<SignActivity> sign = Robolectric.buildActivity(SignActivity.class).setup();
        sign.pause().stop();
        sign.restart().resume();
        // A filtered return leaves isInBackground true and records nothing, so only a counted hot
        // start clears the flag.
        assertTrue(ActivityStackManager.isInBackground);
        assertFalse(HotStartHelper.isHotStart);

        sign.pause().stop();
        // Five seconds of looper time pass while the app is away, and the log line later reports
        // exactly this gap.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // A non-empty attribution turns the same user into a hot-start candidate for the next
        // return.
        setUserPastGuide("x");
        sign.restart().resume();

        assertFalse(ActivityStackManager.isInBackground);
        assertTrue(HotStartHelper.isHotStart);
        // The activity that brought the app back sets its own kind flag, and the other kind flag
        // stays false.
        assertTrue(HotStartHelper.isSignActivity);
        assertFalse(HotStartHelper.isMainActivity);
        // The leave time kept by the second leave gives the time away.
        String log = ShadowLog.getLogsForTag(HotStartHelper.TAG).get(0).msg;
        assertTrue(log, log.endsWith(" after 5000 ms away"));
    }

    @Test
    public void returnIsFilteredAfterMainActivityCreatedOrForExcludedName() {
        setUserPastGuide("x");
        ActivityController<SignActivity> sign = Robolectric.buildActivity(SignActivity.class).setup();
        // Creating MainActivity sets mainActivityActive, which is what filters the next return.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        sign.pause().stop();
        assertTrue(ActivityLifecycleTracker.mainActivityActive);

        // That return is filtered and clears the flag: afterwards mainActivityActive is false and
        // the app still counts as background.
        sign.restart().resume();
        assertTrue(ActivityStackManager.isInBackground);
        assertFalse(ActivityLifecycleTracker.mainActivityActive);

        sign.pause().stop();
        // Starting an activity whose local class name holds an excluded entry also gives no hot
        // start, even for this attributed user.
        Activity login = Robolectric.buildActivity(FakeLoginActivity.class).setup().get();

        assertTrue(login.getLocalClassName().contains("LoginActivity"));
        assertTrue(ActivityStackManager.isInBackground);
        assertFalse(HotStartHelper.isHotStart);
        // Neither filtered return wrote a hot-start log line.
        assertEquals(0, ShadowLog.getLogsForTag(HotStartHelper.TAG).size());
    }

    /** A user who finished the guide and did not register today; "" for attribution is natural. */
    private static void setUserPastGuide(String attribution) {
        // All three values go to the prefs the tracker reads on a return, and the register day is
        // a fixed past day, so it never equals today.
        PrefsUtils.putString(AttributionUtils.KEY_ATTRIBUTION, attribution);
        PrefsUtils.putBoolean(GuideRewardUtils.KEY_FINISH_GUIDE, true);
        PrefsUtils.putString(LaunchManager.KEY_REGISTER_DAY, "20000101");
    }
}

/*
 * Robolectric tests for a guide screen that counts down from four seconds. When the countdown
 * ends, or the user confirms, it starts ScanCameraActivity with a scan mode and the new-user flag
 * set, then finishes itself. Each test moves the main looper's clock through wait, so the
 * countdown ticks one step at a time. The helpers open the activity, advance time, read the
 * countdown label and check the next started intent.
 */
package com.image.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedAdGuideActivityTest {

    @Test
    public void pickedModeIsConfirmedAndTheGuideCloses() {
        ActivityController<HomeFeedAdGuideActivity> controller = open();
        HomeFeedAdGuideActivity guide = controller.get();
        // The label starts at 4S and drops by one for each second of looper time.
        assertEquals("免费试用(4S)", countdown(guide));
        wait(1);
        assertEquals("免费试用(3S)", countdown(guide));

        // Selecting the plant option before confirming makes the started intent carry "plant" as
        // its mode.
        guide.findViewById(R.id.rb_scanner_plant).performClick();
        guide.findViewById(R.id.ll_dialog_confirm).performClick();
        assertScanStarted(guide, "plant");
        assertTrue(guide.isFinishing());
    }

    @Test
    public void countdownConfirmsCountAndPauseKeepsTheTimeLeft() {
        ActivityController<HomeFeedAdGuideActivity> controller = open();
        HomeFeedAdGuideActivity guide = controller.get();
        wait(2);
        // Ten seconds pass while paused and the guide does not finish, so the countdown does not
        // run in the background.
        controller.pause();
        wait(10);
        assertFalse(guide.isFinishing());
        controller.resume();
        // After resuming, the label shows 2S: the two seconds spent before the pause count, and
        // the ten paused seconds do not.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("免费试用(2S)", countdown(guide));

        // Three more seconds use up the two that were left, and the expiry starts the scan in
        // "count" mode.
        wait(3);
        assertScanStarted(guide, "count");
        assertTrue(guide.isFinishing());
    }

    @Test
    public void closeFinishesWithoutAScan() {
        HomeFeedAdGuideActivity guide = open().get();
        guide.findViewById(R.id.iv_dialog_close).performClick();
        assertTrue(guide.isFinishing());
        // Closing starts no activity at all.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    private static ActivityController<HomeFeedAdGuideActivity> open() {
        // setup() runs create, start and resume, and the idle lets work posted during them run
        // before the first assertion.
        ActivityController<HomeFeedAdGuideActivity> controller = Robolectric.buildActivity(HomeFeedAdGuideActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String countdown(HomeFeedAdGuideActivity guide) {
        return ((TextView) guide.findViewById(R.id.tv_confirm_countdown)).getText().toString();
    }

    private static void assertScanStarted(HomeFeedAdGuideActivity guide, String mode) {
        // getNextStartedActivity takes the intent off the queue, so each started activity can be
        // checked only once.
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(ScanCameraActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(mode, started.getStringExtra(ScanCameraActivity.EXTRA_MODE));
        assertTrue(started.getBooleanExtra(ScanCameraActivity.EXTRA_NEW_USER, false));
    }
}

/*
 * Opens SignActivity under Robolectric and reads its seven day cells, toasts and ad containers to
 * follow the sign streak kept in prefs under SignPresenter's keys. An open signs today only when
 * today is not signed yet, shows the reward as a toast, and marks one more day as signed.
 * openAfter first rewrites the last sign day and the count, which simulates days passing.
 * SignStateStore's static flags outlive a test, so setUp clears them.
 */
package com.renrilin.stepaward.module.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obraren.tool.utils.PrefsUtils;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.business.net.bean.sign.SignDialogRewardResData;
import com.renrilin.stepaward.business.utils.SignStateStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign page as a user sees it: the seven days, the reward launched on a new sign, the ads and
 * the reminder switch.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    @Before
    public void setUp() {
        SignStateStore.rewardPending = false;
        SignStateStore.signFinished = false;
    }

    @Test
    public void firstOpenSignsDayOneAndShowsRewardAndAds() {
        SignActivity activity = open();

        assertSignedDays(activity, 1);
        assertEquals(1, ShadowToast.shownToastCount());
        // The toast text is exactly what RewardDialogHelper builds for day 1 and the app name, and
        // that text holds signDay 1.
        String reward = RewardDialogHelper.build(new SignDialogRewardResData(1), activity.getString(R.string.app_name));
        assertEquals(reward, ShadowToast.getTextOfLatestToast());
        assertTrue(reward.contains("\"signDay\":1"));
        // Once the reward is shown nothing is left pending, and the sign is marked finished.
        assertFalse(SignStateStore.rewardPending);
        assertTrue(SignStateStore.signFinished);
        // Every ad container and the extra layout must be visible and already filled with at least
        // one child.
        for (int id : new int[]{R.id.fl_hot_acivity_layout, R.id.fl_flow_acivity_layout1,
                R.id.fl_flow_acivity_layout2, R.id.fl_flow_acivity_layout3, R.id.ll_extra_layout}) {
            ViewGroup container = activity.findViewById(id);
            assertEquals(View.VISIBLE, container.getVisibility());
            assertTrue(container.getChildCount() > 0);
        }

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dayCountGoesOnNextDayAndStartsAgainAfterMissedDayOrDaySeven() {
        open();
        // A second open on the same day signs nothing new: there is still one signed day and still
        // one toast.
        assertSignedDays(open(), 1);
        assertEquals(1, ShadowToast.shownToastCount());

        // Signed yesterday with a count of 1, so the streak continues to day 2 and the toast
        // carries signDay 2.
        assertSignedDays(openAfter(1, 1), 2);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("\"signDay\":2"));
        // Two days ago means a day was missed, so the count restarts at 1, and a sign yesterday
        // after day 7 also restarts at 1.
        assertSignedDays(openAfter(2, 3), 1);
        assertSignedDays(openAfter(1, 7), 1);
        // Four toasts, one for each new sign, because the same-day reopen added none.
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void noticeSwitchFlipsAndIsKeptOnReopen() {
        SignActivity activity = open();
        View notice = activity.findViewById(R.id.iv_notice);
        // The reminder starts off, which shows as the close button image.
        assertEquals(R.mipmap.sign_notice_close_btn, shadowOf(notice.getBackground()).getCreatedFromResId());

        notice.performClick();
        // Idling lets any work posted by the click finish before the background and the pref are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.sign_notice_open_btn, shadowOf(notice.getBackground()).getCreatedFromResId());
        assertTrue(PrefsUtils.getBoolean(SignPresenter.KEY_SIGN_REMINDER, false));

        // A fresh activity reads KEY_SIGN_REMINDER and shows the open image.
        View reopened = open().findViewById(R.id.iv_notice);
        assertEquals(R.mipmap.sign_notice_open_btn, shadowOf(reopened.getBackground()).getCreatedFromResId());
    }

    private static SignActivity open() {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SignActivity openAfter(int daysAgo, int signCount) {
        // The last sign day is stored as today() minus daysAgo, so daysAgo 1 means the last sign
        // was yesterday.
        PrefsUtils.putLong(SignPresenter.KEY_LAST_SIGN_DAY, SignPresenter.today() - daysAgo);
        PrefsUtils.putInt(SignPresenter.KEY_SIGN_COUNT, signCount);
        return open();
    }

    private static void assertSignedDays(SignActivity activity, int signedDays) {
        LinearLayout days = activity.findViewById(R.id.ll_sign_7day_layout);
        assertEquals(7, days.getChildCount());
        for (int i = 0; i < 7; i++) {
            int background = shadowOf(days.getChildAt(i).getBackground()).getCreatedFromResId();
            // The first signedDays cells must use the finished background and the rest the
            // unsigned one. For example, 2 means cells 1 and 2 are finished and cells 3 to 7 are
            // not.
            int expected = i < signedDays ? R.drawable.bg_sign_finish_sign_item_bg : R.drawable.bg_sign_without_sign_item_bg;
            assertEquals("day " + (i + 1), expected, background);
        }
    }
}

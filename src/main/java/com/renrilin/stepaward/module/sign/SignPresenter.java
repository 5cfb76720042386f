/*
 * loadSignInfo reads the last signed day and the count from PrefsUtils, signs and saves when today
 * differs, and reports through SignView; switchNotice saves and reports the reminder switch. Days
 * are compared as numbers from today(), so consecutive days differ by exactly 1.
 */
package com.renrilin.stepaward.module.sign;

import android.content.Context;

import com.obraren.tool.utils.PrefsUtils;
import com.renrilin.stepaward.business.net.bean.sign.SignDialogRewardResData;
import com.renrilin.stepaward.business.net.bean.sign.SignResponseData;
import com.renrilin.stepaward.business.utils.SignStateStore;

import java.util.Calendar;

import unnamed.BasePresenter;

/**
 * Keeps the sign state on the device: a day count from 1 to 7 that starts again at 1 after a
 * missed day or after day 7, and the sign reminder switch.
 */
public class SignPresenter extends BasePresenter {
    public static final String KEY_LAST_SIGN_DAY = "key_sign_last_day";
    public static final String KEY_SIGN_COUNT = "key_sign_count";
    public static final String KEY_SIGN_REMINDER = "key_sign_reminder";

    private final SignView signView;

    public SignPresenter(Context context, SignView signView) {
        this.signView = signView;
    }

    /**
     * Signs today if it is not signed yet, then reports the sign state.
     */
    public void loadSignInfo(String routeExtra) {
        long today = today();
        // The default can never equal today - 1, so a first sign always starts at 1.
        long lastDay = PrefsUtils.getLong(KEY_LAST_SIGN_DAY, Long.MIN_VALUE);
        int signCount = PrefsUtils.getInt(KEY_SIGN_COUNT, 0);
        if (lastDay != today) {
            // Example: last day today - 1 with count 3 gives 4, with count 7 gives 1; last day
            // today - 2 gives 1.
            signCount = (lastDay == today - 1 && signCount < 7) ? signCount + 1 : 1;
            PrefsUtils.putLong(KEY_LAST_SIGN_DAY, today);
            PrefsUtils.putInt(KEY_SIGN_COUNT, signCount);
            // The view hears onSignFinished, then onRewardReceived with the new count, then
            // onSignInfoLoaded; on an already-signed day only onSignInfoLoaded runs, with the
            // stored count.
            SignStateStore.rewardPending = true;
            signView.onSignFinished();
            signView.onRewardReceived(new SignDialogRewardResData(signCount));
        }
        signView.onSignInfoLoaded(new SignResponseData(signCount, false, PrefsUtils.getBoolean(KEY_SIGN_REMINDER, false)));
    }

    public void switchNotice(boolean open) {
        // Stores and reports the negation of open: open true saves and reports false.
        PrefsUtils.putBoolean(KEY_SIGN_REMINDER, !open);
        signView.onNoticeStatusChanged(!open);
    }

    /**
     * Days since the epoch in the device's time zone.
     */
    public static long today() {
        Calendar calendar = Calendar.getInstance();
        long offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        // Adding the zone and daylight offsets turns UTC millis into local millis before the
        // division, so the number changes at local midnight; at 20:00 UTC with an offset of +8
        // hours it is 04:00 locally and the number is already one higher.
        return (calendar.getTimeInMillis() + offset) / (24L * 60 * 60 * 1000);
    }
}

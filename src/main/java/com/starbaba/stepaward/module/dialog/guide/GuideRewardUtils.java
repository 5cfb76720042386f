/*
 * Both values live in PrefsUtils; nothing here sets the finished flag, which reads false until
 * something stores KEY_FINISH_GUIDE.
 */
package com.starbaba.stepaward.module.dialog.guide;

import com.obraren.tool.utils.PrefsUtils;
import com.starbaba.stepaward.business.utils.LogUtils;

/**
 * Whether the new-user guide is finished, and a record of the returns to the app after it.
 */
public class GuideRewardUtils {
    public static final String KEY_FINISH_GUIDE = "key_finish_guide";
    private static final String KEY_BACK_TO_APP = "key_guide_back_to_app";

    public static boolean isFinishGuide() {
        return PrefsUtils.getBoolean(KEY_FINISH_GUIDE, false);
    }

    public static void backToApp() {
        // Reads the count, adds one and writes it back, so the stored count goes from 0 to 1 on
        // the first return.
        int count = PrefsUtils.getInt(KEY_BACK_TO_APP, 0) + 1;
        PrefsUtils.putInt(KEY_BACK_TO_APP, count);
        LogUtils.d("GuideRewardUtils", "back to app after the guide: " + count);
    }
}

/*
 * Opens AboutActivity and drives its taps. Nine taps on the app name reveal a device-info line,
 * and from the fifth tap on a toast counts down the taps left. Tapping the revealed line copies
 * its text to the clipboard, and the agreement, privacy and back links either toast or finish.
 * Toasts from ToastUtils are read through latestToastText, which idles the looper and returns the
 * first TextView text inside the toast's view.
 */
package com.solvotor.shortvideo.greathit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvotor.shortvideo.greathit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityChannelUtils;
import unnamed.ChannelUtils;
import unnamed.DeviceUtils;

/**
 * The about page: its version line, the device details revealed by tapping the app name, copying
 * them, and the agreement, privacy and back links.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void revealsDeviceInfoAfterNineTapsAndCopiesIt() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        TextView info = activity.findViewById(R.id.app_info);
        assertEquals("Version 2.0.2", ((TextView) activity.findViewById(R.id.about_app_version)).getText().toString());

        // Tapping the line while it is still hidden copies nothing.
        info.performClick();
        assertFalse(clipboard.hasPrimaryClip());

        View name = activity.findViewById(R.id.about_app_name);
        for (int tap = 1; tap <= 4; tap++) {
            name.performClick();
        }
        // The first four taps change nothing and show no toast.
        assertEquals(View.GONE, info.getVisibility());
        assertEquals(0, ShadowToast.shownToastCount());
        // Taps five to eight each toast how many taps are left, from 3 down to 0.
        for (int left = 3; left >= 0; left--) {
            name.performClick();
            assertEquals("还有" + left + "展示设备信息", latestToastText());
        }
        assertEquals(View.GONE, info.getVisibility());
        // The ninth tap makes the info line visible.
        name.performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        // The line joins the two channel ids, the activity channel, the device id and an sdk
        // version, each after its own label.
        String expected = String.format("渠道：%s===%s 活动渠道：%s 设备:%s sdk版本:%s ",
                ChannelUtils.getChannelId(activity), ChannelUtils.getWithdrawChannelId(activity),
                ActivityChannelUtils.getChannelId(), DeviceUtils.getDeviceId(activity), "stand-in");
        assertEquals(expected, info.getText().toString());

        info.performClick();
        // The clipboard holds exactly the shown text, and a success toast follows.
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", latestToastText());

        activity.findViewById(R.id.about_proto).performClick();
        // These links toast their title directly on the toast, so the shadow's text reader works
        // here without findText.
        assertEquals("User agreement", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.about_privacy).performClick();
        assertEquals("Privacy policy", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.about_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** ToastUtils shows its text in a view of its own, so the toast itself holds no text. */
    private static String latestToastText() {
        shadowOf(Looper.getMainLooper()).idle();
        return findText(ShadowToast.getLatestToast().getView());
    }

    /**
     * Searches depth first and returns the text of the first TextView found, or null when the tree
     * has none.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}

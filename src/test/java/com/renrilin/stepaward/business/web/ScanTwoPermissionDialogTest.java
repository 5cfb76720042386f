/*
 * Shows a ScanTwoPermissionDialog over a plain activity and checks three things: back and outside
 * touches cannot cancel it, confirm calls the listener once and dismisses, and close dismisses
 * without calling it.
 */
package com.renrilin.stepaward.business.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.renrilin.stepaward.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ScanTwoPermissionDialogTest {

    @Test
    public void confirmCallsTheListenerOnceAndCloseDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both dialogs share one counter, so the count still being 1 later shows that close added
        // nothing.
        AtomicInteger confirmed = new AtomicInteger();

        ScanTwoPermissionDialog dialog = new ScanTwoPermissionDialog(activity, confirmed::incrementAndGet);
        dialog.show();
        // Neither back nor a touch outside can dismiss it, so only its two buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.findViewById(R.id.tv_permission_confirm).performClick();
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isShowing());

        ScanTwoPermissionDialog closed = new ScanTwoPermissionDialog(activity, confirmed::incrementAndGet);
        closed.show();
        closed.findViewById(R.id.iv_dialog_close).performClick();
        // The count is still 1 after close, so the close button never calls the listener.
        assertEquals(1, confirmed.get());
        assertFalse(closed.isShowing());
    }
}

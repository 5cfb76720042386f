/*
 * Checks, under Robolectric, the Application's startup work and how it reacts to login events
 * posted on the default EventBus. After each event, post idles the main looper so any main-thread
 * delivery finishes before the ad core's stored token is read back. The notification test runs
 * afterInit again by hand, after storing an attribution, to see the change that attribution makes.
 */
package com.obraren.step_obraren.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;
import android.widget.TextView;


import com.obraren.tool.utils.PrefsUtils;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.utils.CommonApp;
import com.starbaba.stepaward.business.event.LoginEvent;
import com.starbaba.stepaward.business.net.bean.account.LoginResultBean;
import com.starbaba.stepaward.module.main.MainActivity;
import com.xm.ark.adcore.core.o00OOOOo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AttributionUtils;

@RunWith(RobolectricTestRunner.class)
public class StepApplicationTest {

    @Test
    public void startRunsTheDelegateAndLoginEventsReachTheAdSdk() {
        Application application = RuntimeEnvironment.getApplication();
        assertSame(application, CommonApp.getInstance().getApplication());
        // Startup has set this ad-core parameter to "1".
        assertEquals("1", o00OOOOo.getParams().get("oOoo0OOo"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity opens with its app-name text filled in after the application start.
        assertEquals("Step Award", ((TextView) main.findViewById(R.id.tv_app_name)).getText().toString());

        // A type 3 event carrying a LoginResultBean stores its token.
        post(new LoginEvent(3, new LoginResultBean("token-1")));
        assertEquals("token-1", o00OOOOo.getToken());
        // A type 3 event with a payload of another class, and a type 5 event, both leave the
        // stored token unchanged.
        post(new LoginEvent(3, "not a login result"));
        post(new LoginEvent(5, new LoginResultBean("token-2")));
        assertEquals("token-1", o00OOOOo.getToken());
        // A type 4 event clears the token to empty, even with a null payload.
        post(new LoginEvent(4, null));
        assertEquals("", o00OOOOo.getToken());
    }

    @Test
    public void notificationStartsOnlyForAttributedUsers() {
        Application application = RuntimeEnvironment.getApplication();
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        // No notification exists yet, before any attribution has been stored.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        PrefsUtils.putString(AttributionUtils.KEY_ATTRIBUTION, "ad");
        // With the attribution now set, a second afterInit posts exactly one notification.
        new StepAppDelegate().afterInit(application);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    private static void post(LoginEvent event) {
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Reacts to activity creation, destruction, leave and return callbacks, keeping shared static
 * flags and an activity stack in step. onActivityCreated sets mainActivityActive and records
 * activities in ActivityStackManager. onLeaveApp marks the app as in background and notifies the
 * quit and hot-start helpers. onBackToApp first runs shouldFilterActivity, which rejects
 * activities by a reflective check, by the mainActivityActive flag and by class-name substrings.
 * Only an unfiltered return that also passes the attribution and guide checks is handed to
 * HotStartHelper as a hot start.
 */
package com.obraren.step_obraren.application;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.starbaba.stepaward.business.utils.HotStartHelper;
import com.starbaba.stepaward.business.utils.LogUtils;
import com.starbaba.stepaward.module.appQuit.AppQuitUtils;
import com.starbaba.stepaward.module.dialog.guide.GuideRewardUtils;
import com.starbaba.stepaward.module.dialog.sign.SignInDialogActivity;
import com.starbaba.stepaward.module.lauch.LaunchManager;
import com.starbaba.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.sign.SignActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLifecycleProvider;
import unnamed.ActivityStackManager;
import unnamed.AttributionUtils;

/**
 * 管理所有前后台的状态
 */
@Route(path = "/activity_manager/provider/mallProviderService")
public class ActivityLifecycleTracker implements ActivityLifecycleProvider {
    /**
     * Set on creation of a launch or main activity and cleared on any other creation, on leaving
     * from those activities, and by onBackToApp. While it is true, the next onBackToApp is
     * filtered out. Example: MainActivity is created and the flag becomes true; the following
     * onBackToApp(MainActivity) is filtered and resets it to false.
     */
    public static boolean mainActivityActive = false;
    public static boolean leavingApp = false;
    private List<Class<?>> excludedClasses;

    public ActivityLifecycleTracker() {
        excludedClasses = new ArrayList<>();
    }

    @Override
    public void onLeaveApp(Activity activity) {
        String className = activity.getLocalClassName();
        String logRecord = HotStartHelper.TAG + ":::leaveApp:::" + className;
        if (className.contains("LaunchActivity")
                || className.contains("MainActivity")
                || className.contains("LaunchAdActivity")) {
            mainActivityActive = false;
        }
        // Static flag shared with ActivityStackManager; onBackToApp resets it only on the
        // hot-start path.
        ActivityStackManager.isInBackground = true;

        AppQuitUtils.onLeaveApp(activity);
        HotStartHelper.onLeaveApp();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStackManager.getInstance().remove(activity);
    }

    @Override
    public void onBackToApp(Activity activity) {
        // A filtered return always clears mainActivityActive, so a flag set by a launch or main
        // activity suppresses just one return.
        if (shouldFilterActivity(activity)) {
            mainActivityActive = false;
            return;
        }

        LaunchManager launchManager = LaunchManager.INSTANCE;
        String logRecord = HotStartHelper.TAG + "热启动" + "   自然量：：：" + AttributionUtils.isNatural() +
                ":::是否是新人:::" + !GuideRewardUtils.isFinishGuide() + "：：注册当日：：" + launchManager.isRegisterToday();

        // Hot start runs only for non-natural attribution, a finished guide and a day other than
        // the registration day. When any check fails, the method returns without changes, leaving
        // isInBackground true from onLeaveApp.
        if (!AttributionUtils.isNatural() && GuideRewardUtils.isFinishGuide() && !launchManager.isRegisterToday()) {
            mainActivityActive = false;
            ActivityStackManager.isInBackground = false;
            GuideRewardUtils.backToApp();

            AppQuitUtils.onBackToApp(activity);

            // These flags are assigned before onHotStart is called, so they already describe the
            // returning activity when it runs.
            HotStartHelper.isMainActivity = activity instanceof MainActivity;
            HotStartHelper.isHotStart = true;
            HotStartHelper.isSignActivity = activity instanceof SignActivity || activity instanceof SignInDialogActivity;
            HotStartHelper.onHotStart(activity);
            return;
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
        String className = activity.getLocalClassName();
        String logRecord = HotStartHelper.TAG + ":::onActivityCreated:::" + activity.getLocalClassName();
        // Every creation overwrites the flag, so opening any other activity after MainActivity
        // sets it back to false.
        if (className.contains("LaunchActivity")
                || className.contains("MainActivity")
                || className.contains("LaunchAdActivity")) {
            mainActivityActive = true;
        } else {
            mainActivityActive = false;
        }

        // getLocalClassName drops the app's own package prefix, so this matches only activities
        // whose remaining name still contains "com.obraren".
        if (activity.getLocalClassName().contains("com.obraren")) {
            ActivityStackManager.getInstance().add(activity);
        }
    }


    /**
     * 需要过滤的Activity
     */
    private boolean shouldFilterActivity(Activity activity) {
        // Checks run in order and the first match wins: the reflective check, then the flag, then
        // the name substrings.
        if(isOaActivity(activity)){
            return true;
        }
        if (mainActivityActive) {
            return true;
        }


        String className = activity.getLocalClassName();
        if (className.contains("huyimagicoapath")) {
            LogUtils.d("devtest", "needToFilter true, current act = " + className);
            return true;
        }

        // Entries are matched with contains, so each one also covers longer names. For example,
        // SplashLaunchActivity matches LaunchActivity, and a package prefix such as com.qq matches
        // every class under it.
        String[] excludedClassNames = {
                "LSActivity",
                "com.bytedance",
                "net.keep",
                "com.qq",
                "com.fanjun.keeplive.activity",

                "LaunchActivity",
                "LaunchAdActivity",

                "AliasMainActivity",
                "WallPaperAnimActivity",
                "NotifyTopPushActivity",

                "NotifyTopPushActivity",

                "PortraitADActivity",

                "LoginActivity",
                "com.github.common",
        };

        for (String name : excludedClassNames) {
            if (className.contains(name)) {
                LogUtils.d("devtest", "needToFilter true, current act = " + className);
                return true;
            }
        }

        LogUtils.d("devtest", "needToFilter false, current act = " + className);
        return false;
    }

    private boolean isOaActivity(Activity activity){
        // The reflective check is attempted only for classes whose fully qualified name contains
        // the app package name.
        if (activity.getClass().getName().contains(activity.getPackageName())) {
            try {
                Class<?> cls = Class.forName("me.l.linear.N");
                Method isOAMethod = cls.getMethod("isOA", Activity.class);
                // Invokes the static isOA method of me.l.linear.N with the activity; any
                // reflection failure is printed and falls through to false.
                return (boolean) isOAMethod.invoke(null, activity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    @Override
    public void init(Context context) {

    }
}

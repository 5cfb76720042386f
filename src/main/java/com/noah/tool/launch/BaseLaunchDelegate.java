/*
 * Base for the app's start steps: onCreate does nothing unless overridden, and afterInit passes
 * the application and the subclass's getSceneAdParams result to o00OOOOo.init, so getSceneAdParams
 * must be able to answer by the time afterInit runs.
 */
package com.noah.tool.launch;

import android.app.Application;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.o00OOOOo;

/**
 * The steps of the app's start; afterInit hands the ad SDK its parameters.
 */
public abstract class BaseLaunchDelegate {
    public void onCreate(Application application, boolean isMainProcess) {
    }

    public abstract void initServices(Application application);

    public abstract void onTokenUpdate(String token);

    public abstract SceneAdParams getSceneAdParams(Application application);

    public void afterInit(Application application) {
        o00OOOOo.init(application, getSceneAdParams(application));
    }
}

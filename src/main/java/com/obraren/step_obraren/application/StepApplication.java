/*
 * The delegate's steps run in the fixed order onCreate, initServices, afterInit, and afterInit
 * reads the delegate's ad parameters.
 */
package com.obraren.step_obraren.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepaward.base.utils.CommonApp;

/**
 * The app's start: hands itself to CommonApp, starts the router and runs the launch delegate.
 */
public class StepApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CommonApp.getInstance().setApplication(this);
        ARouter.init(this);
        StepAppDelegate delegate = new StepAppDelegate();
        // isMainProcess is true only when the process name equals the package name, which names
        // the app's default process.
        delegate.onCreate(this, getPackageName().equals(getProcessName()));
        delegate.initServices(this);
        delegate.afterInit(this);
    }
}

/*
 * Base screen whose onCreate runs in fixed order: ARouter injection, the optional translucent
 * status bar, the layout from getContentViewId, the presenter from createPresenter, then initView,
 * so initView can use both views and presenter.
 */
package com.renrilin.stepaward.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.BasePresenter;

/**
 * A screen with one layout and one presenter.
 */
public abstract class BaseSimpleActivity extends AppCompatActivity {
    protected Activity mActivity;
    protected BasePresenter mPresenter;
    protected boolean isDestroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Fills this activity's ARouter-annotated fields, which needs ARouter.init to have run, as
        // StepApplication does.
        ARouter.getInstance().inject(this);
        if (isNeedTranslateBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getContentViewId());
        mPresenter = createPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so code running during teardown already sees the screen as
        // destroyed.
        isDestroy = true;
        super.onDestroy();
    }

    protected abstract int getContentViewId();

    protected abstract BasePresenter createPresenter();

    protected abstract void initView();

    protected boolean isNeedTranslateBar() {
        return true;
    }
}

/*
 * Shows a daily sign-in page: a seven-day check-in strip, a sign-count tip, a reminder toggle and
 * four banner ad slots. The presenter from createPresenter loads the sign data on every onResume,
 * passing the router-injected routeExtra, and answers through the SignView callbacks. Those
 * callbacks may arrive off the main thread, so each one returns early once isDestroy is set and
 * posts its view work through runOnUiThread. The seven-day strip is rebuilt from scratch on each
 * refresh. onClick sends reminder toggles back to the presenter, and onDestroy releases all four
 * ad workers.
 */
package com.renrilin.stepaward.module.sign;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseSimpleActivity;
import com.renrilin.stepaward.business.net.bean.sign.SignDialogRewardResData;
import com.renrilin.stepaward.business.net.bean.sign.SignResponseData;
import com.renrilin.stepaward.business.utils.SignStateStore;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.step_obraren.StringHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdLauncher;
import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.BasePresenter;
import unnamed.EventTracker;

@Route(path = "/main/SignPage")
public class SignActivity extends BaseSimpleActivity implements SignView, View.OnClickListener {

    private static final String SIGN_TAG = StringHelper.transform("");
    /**
     * Filled by the generated ARouter injector from the launching Intent; onResume hands it
     * unchanged to the presenter's loadSignInfo.
     */
    @Autowired
    String routeExtra;

    /**
     * The ad workers are kept as fields so their load callbacks can call show on them and
     * onDestroy can destroy them; each is null until its load method runs and again after destroy.
     */
    private AdWorker hotActivityAd;
    private AdWorker flowAd1;
    private AdWorker flowAd2;
    private AdWorker flowAd3;

    private TextView titleView;
    private LinearLayout sevenDayLayout;
    private ImageView noticeIcon;
    private TextView signDayCountTip;
    private TextView hotActivityRecommend;
    private FrameLayout hotActivityLayout;
    private TextView sevenDayTip;
    private FrameLayout flowLayout1;
    private FrameLayout flowLayout2;
    private FrameLayout flowLayout3;
    private LinearLayout extraLayout;
    /**
     * The reminder state currently displayed, kept in step with the icon by setNoticeStatus and
     * passed to the presenter when the icon is tapped.
     */
    private boolean noticeOpen;

    @Override
    protected int getContentViewId() {
        int layoutId = R.layout.activity_sign;
        for (int i = 0; i < 10; i++) {
        }
        return layoutId;
    }

    @Override
    protected void initView() {
        titleView = findViewById(R.id.tv_title);
        sevenDayLayout = findViewById(R.id.ll_sign_7day_layout);
        noticeIcon = findViewById(R.id.iv_notice);
        signDayCountTip = findViewById(R.id.tv_sign_day_count_tip);
        hotActivityLayout = findViewById(R.id.fl_hot_acivity_layout);
        hotActivityRecommend = findViewById(R.id.tv_hot_acivity_recommend);
        sevenDayTip = findViewById(R.id.tv_sign_7day_tip);
        flowLayout1 = findViewById(R.id.fl_flow_acivity_layout1);
        flowLayout2 = findViewById(R.id.fl_flow_acivity_layout2);
        flowLayout3 = findViewById(R.id.fl_flow_acivity_layout3);
        extraLayout = findViewById(R.id.ll_extra_layout);
        TextView signTextView = findViewById(R.id.tv_sign);

        signTextView.setText(StringHelper.transform(""));

        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.iv_notice).setOnClickListener(this);

        titleView.setText(StringHelper.transform(""));

        // Draws a placeholder strip before server data arrives: with signCount 0, days 1 to 6 get
        // the unsigned coin style, and receiveCoupon true gives day 7 the plain gift icon with no
        // red-pack click bound.
        refreshSevenDayLayout(0, true);

        loadHotActivityAd();
        loadFlowAd1();
        loadFlowAd2();
        loadFlowAd3();
    }

    /**
     * The banner renders into hotActivityLayout, and the recommend title and container are made
     * visible only from onAdLoaded, so nothing here reveals them when loading fails.
     */
    private void loadHotActivityAd() {
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(hotActivityLayout);
        hotActivityAd = new AdWorker(this, new SceneAdRequest(StringHelper.transform("")), adWorkerParams, new com.xm.ark.adcore.ad.listener.SimpleAdListener() {

            @Override
            public void onAdLoaded() {
                // Skips showing an ad that finishes loading after the activity is destroyed, since
                // its views and worker are being released.
                if (isDestroy) {
                    return;
                }
                // Posting to the UI thread keeps the show call and visibility changes on the main
                // thread, whichever thread delivers the listener callback.
                runOnUiThread(() -> {
                    hotActivityAd.show(mActivity);
                    hotActivityRecommend.setVisibility(View.VISIBLE);
                    hotActivityLayout.setVisibility(View.VISIBLE);
                });
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onAdShowed() {
                StringHelper.transform("");
                StringHelper.transform("");
            }

            @Override
            public void onAdFailed(String s) {
                StringHelper.transform("");
                String s1 = StringHelper.transform("") + s;
            }
        });
        hotActivityAd.load();
    }

    /**
     * All three flow slots share extraLayout, so whichever flow ad loads first reveals that
     * section, and each later one shows only its own container.
     */
    private void loadFlowAd1() {
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(flowLayout1);
        flowAd1 = new AdWorker(this, new SceneAdRequest(StringHelper.transform("")), adWorkerParams, new com.xm.ark.adcore.ad.listener.SimpleAdListener() {

            @Override
            public void onAdLoaded() {
                if (isDestroy) {
                    return;
                }
                runOnUiThread(() -> {
                    flowAd1.show(mActivity);
                    flowLayout1.setVisibility(View.VISIBLE);
                    extraLayout.setVisibility(View.VISIBLE);
                });
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onAdFailed(String s) {
                super.onAdFailed(s);
                StringHelper.transform("");
                String s1 = StringHelper.transform("") + s;
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        flowAd1.load();
    }

    private void loadFlowAd2() {
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(flowLayout2);
        flowAd2 = new AdWorker(this, new SceneAdRequest(StringHelper.transform("")), adWorkerParams, new com.xm.ark.adcore.ad.listener.SimpleAdListener() {

            @Override
            public void onAdLoaded() {
                if (isDestroy) {
                    return;
                }
                runOnUiThread(() -> {
                    flowAd2.show(mActivity);
                    flowLayout2.setVisibility(View.VISIBLE);
                    extraLayout.setVisibility(View.VISIBLE);
                });
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        // load is called only after the worker field is assigned, so the listener's reference to
        // flowAd2 is set before any callback can fire.
        flowAd2.load();
    }

    private void loadFlowAd3() {
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(flowLayout3);
        flowAd3 = new AdWorker(this, new SceneAdRequest(StringHelper.transform("")), adWorkerParams, new com.xm.ark.adcore.ad.listener.SimpleAdListener() {

            @Override
            public void onAdLoaded() {
                if (isDestroy) {
                    for (int i = 0; i < 10; i++) {
                    }
                    return;
                }
                runOnUiThread(() -> {
                    flowAd3.show(mActivity);
                    flowLayout3.setVisibility(View.VISIBLE);
                    extraLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 10; i++) {
                    }
                });
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        flowAd3.load();
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void onNoticeStatusChanged(boolean open) {
        if (isDestroy) {
            return;
        }
        runOnUiThread(() -> {
            refreshNoticeStatus(open);
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return newSignPresenter();
    }

    /**
     * A separate protected factory, so a subclass can supply a different SignPresenter while
     * createPresenter stays fixed.
     */
    protected SignPresenter newSignPresenter() {
        return new SignPresenter(this, this);
    }

    private void refreshNoticeStatus(boolean noticeStatus) {
        setNoticeStatus(noticeStatus);
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onSignInfoLoaded(SignResponseData response) {
        if (response == null || isDestroy) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        runOnUiThread(() -> {
            showSignResponse(response);
        });

    }

    private void showSignResponse(SignResponseData response) {
        // The tip text is chosen only by whether a coupon was received; the sign count does not
        // affect it.
        sevenDayTip.setText(StringHelper.transform(response.isReceiveCoupon() ? "" : ""));
        refreshSevenDayLayout(response.getSignCount(), response.isReceiveCoupon());
        updateSignCountText(response);
        setNoticeStatus(response.isSignReminderStatus());
    }

    @Override
    public void onSignFinished() {
        runOnUiThread(() -> {
            SignStateStore.notifySignFinished();
        });
    }

    /**
     * The child count is read now but the rebuild is posted to the layout's queue, so it runs
     * after any pending layout pass instead of inside the caller.
     */
    private void refreshSevenDayLayout(int signCount, boolean receiveCoupon) {
        int childCount = sevenDayLayout.getChildCount();
        sevenDayLayout.post(() -> {
            buildSevenDayItems(childCount, signCount, receiveCoupon);
        });
        for (int i = 0; i < 10; i++) {
        }
    }

    private void buildSevenDayItems(int childCount, int signCount, boolean receiveCoupon) {
        // getChildCount is never negative, so this always clears the row; that keeps the initial
        // placeholder and each onResume refresh from stacking extra sets of seven items.
        if (childCount >= 0) {
            sevenDayLayout.removeAllViews();
        }
        // Builds exactly seven items, numbered 1 to 7. Each child starts with all four views
        // hidden, and only the day, unit and icon are turned back on; the gift view stays hidden.
        for (int i = 1; i <= 7; i++) {
            View inflate = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.view_sign_item, null);
            sevenDayLayout.addView(inflate);
            TextView tvSignDay = inflate.findViewById(R.id.tv_sign_day);
            TextView tvSignUnit = inflate.findViewById(R.id.tv_sign_unit);
            ImageView ivSignIcon = inflate.findViewById(R.id.iv_sign_icon);
            ImageView ivSignGift = inflate.findViewById(R.id.iv_sign_gift);
            RelativeLayout rlSignLayoutBg = inflate.findViewById(R.id.rl_sing_layout_bg);

            tvSignDay.setVisibility(View.GONE);
            tvSignUnit.setVisibility(View.GONE);
            ivSignIcon.setVisibility(View.GONE);
            ivSignGift.setVisibility(View.GONE);

            // Days 1 to 6 are compared against signCount. For example, signCount 3 gives days 1 to
            // 3 the signed colour, tick and finished background, and days 4 to 6 the unsigned
            // colour and coin.
            if (i <= 6) {
                tvSignDay.setVisibility(View.VISIBLE);
                tvSignUnit.setVisibility(View.VISIBLE);
                ivSignIcon.setVisibility(View.VISIBLE);
                tvSignDay.setText(String.valueOf(i));

                if (i <= signCount) {
                    tvSignDay.setTextColor(getColor(R.color.sign_day_signed));
                    tvSignUnit.setTextColor(getColor(R.color.sign_day_signed));
                    ivSignIcon.setBackgroundResource(R.mipmap.sign_finish_sign_tick);
                    rlSignLayoutBg.setBackgroundResource(R.drawable.bg_sign_finish_sign_item_bg);
                } else {
                    tvSignDay.setTextColor(getColor(R.color.sign_day_unsigned));
                    tvSignUnit.setTextColor(getColor(R.color.sign_day_unsigned));
                    ivSignIcon.setBackgroundResource(R.mipmap.sign_sign_coin);
                    rlSignLayoutBg.setBackgroundResource(R.drawable.bg_sign_without_sign_item_bg);
                }
            } else if (i == 7) {
                // The seventh day shows a gift or red pack instead of a coin
                tvSignDay.setVisibility(View.VISIBLE);
                tvSignUnit.setVisibility(View.VISIBLE);
                ivSignIcon.setVisibility(View.VISIBLE);
                tvSignDay.setText(String.valueOf(i));

                // Day 7 has four cases. Below 7 sign-ins it uses unsigned styling, and at 7 or
                // more signed styling; receiveCoupon picks a gift icon, otherwise a red-pack icon
                // that also gets the click handler.
                if (signCount < 7) {
                    tvSignDay.setTextColor(getColor(R.color.sign_day_unsigned));
                    tvSignUnit.setTextColor(getColor(R.color.sign_day_unsigned));
                    rlSignLayoutBg.setBackgroundResource(R.drawable.bg_sign_without_sign_item_bg);
                    if (receiveCoupon) {
                        ivSignIcon.setBackgroundResource(R.mipmap.sign_sign_gift);
                    } else {
                        ivSignIcon.setBackgroundResource(R.mipmap.sign_gift_7day_redpack_no_open);
                        bindRedPackClick(ivSignIcon);
                    }
                } else {
                    tvSignDay.setTextColor(getColor(R.color.sign_day_signed));
                    tvSignUnit.setTextColor(getColor(R.color.sign_day_signed));
                    rlSignLayoutBg.setBackgroundResource(R.drawable.bg_sign_finish_sign_item_bg);
                    if (receiveCoupon) {
                        ivSignIcon.setBackgroundResource(R.mipmap.sign_gift_7day_gift);
                    } else {
                        ivSignIcon.setBackgroundResource(R.mipmap.sign_gift_7day_redpack);
                        bindRedPackClick(ivSignIcon);
                    }
                }
            }
            // The cast works only because the view was already added: it was inflated without a
            // parent, so addView gave it the LinearLayout's default LayoutParams.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inflate.getLayoutParams();
            // Every item except the first gets a 5 dp left margin, so the spacing falls between
            // items and not before the first one.
            if (i != 1) {
                layoutParams.setMargins(PxUtils.dip2px(5), 0, 0, 0);
            }
            // Each item gets a fixed 43 by 62 dp size plus equal weight 1, so all seven are
            // treated alike when the row shares out its space.
            layoutParams.width = PxUtils.dip2px(43);
            layoutParams.height = PxUtils.dip2px(62);
            layoutParams.weight = 1;
            inflate.setLayoutParams(layoutParams);
        }
    }

    /**
     * Bound only to uncollected seven-day red packs; the tap opens a routed page with an int extra
     * of 3 and reports the click to Sensors Analytics.
     */
    private void bindRedPackClick(ImageView ivSignIcon) {
        ivSignIcon.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build(StringHelper.transform(""))
                    .withInt(StringHelper.transform(""), 3)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            for (int i = 0; i < 10; i++) {
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.iv_notice) {
            ((SignPresenter) mPresenter).switchNotice(noticeOpen);
            EventTracker.track(StringHelper.transform(""), StringHelper.transform(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The icon and noticeOpen are always updated together, so the next toggle sends the presenter
     * the state the user is seeing.
     */
    private void setNoticeStatus(boolean status) {
        noticeIcon.setBackgroundResource(status ? R.mipmap.sign_notice_open_btn : R.mipmap.sign_notice_close_btn);
        noticeOpen = status;
    }

    /**
     * A count of exactly 7 picks one of two fixed texts depending on receiveCoupon; any other
     * count, for example 3, is formatted into a template. The result is parsed as HTML, so the
     * templates can carry markup.
     */
    private void updateSignCountText(SignResponseData response) {
        int signCount = response.getSignCount();
        String signCountText = signCount == 7
                ? (response.isReceiveCoupon()
                ? StringHelper.transform("")
                : StringHelper.transform("")
        ) : String.format(StringHelper.transform(""), signCount);

        signDayCountTip.setText(Html.fromHtml(signCountText));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hotActivityAd != null) {
            hotActivityAd.destroy();
            hotActivityAd = null;
        }

        if (flowAd1 != null) {
            flowAd1.destroy();
            flowAd1 = null;
        }

        if (flowAd2 != null) {
            flowAd2.destroy();
            flowAd2 = null;
        }

        if (flowAd3 != null) {
            flowAd3.destroy();
            flowAd3 = null;
        }

        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SignPresenter) mPresenter).loadSignInfo(routeExtra);
    }

    @Override
    public void onRewardReceived(SignDialogRewardResData dialogRewardResData) {
        if (isDestroy) {
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        runOnUiThread(() -> {
            showRewardDialog(dialogRewardResData);
        });
    }

    /**
     * The pending-reward flag in SignStateStore is cleared before the dialog launches, with the
     * app name as its title text.
     */
    private void showRewardDialog(SignDialogRewardResData dialogRewardResData) {
        SignStateStore.rewardPending = false;
        SceneAdLauncher.launch(getApplicationContext(), RewardDialogHelper.build(dialogRewardResData, getString(R.string.app_name)));
    }
}

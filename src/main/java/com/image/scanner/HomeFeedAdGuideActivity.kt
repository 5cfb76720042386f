/*
 * Shows a guide screen where the user picks a scan mode (plant, count or distance) in a radio
 * group, then either closes it or starts a free trial in the camera screen with that mode. Each
 * mode choice, the close tap and the trial tap send an analytics event. Every onResume starts a
 * countdown from the time still left. The countdown updates the confirm label once a second and
 * clicks the confirm button itself when it ends. onPause cancels the countdown, so it runs only
 * while the screen is in front.
 */
package com.image.scanner

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import com.blizzard.tool.base.activity.AbstractActivity
import com.image.scanner.databinding.ActivityHomeFeedAdGuideBinding
import com.image.scanner.util.AnalyticsTracker
import com.xm.ark.adcore.core.AdWorker

class HomeFeedAdGuideActivity : AbstractActivity<ActivityHomeFeedAdGuideBinding>(),
    View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Defaults to "count", so confirming without touching the radio group opens the counting scan;
     * any other check id leaves it unchanged.
     */
    private var scanMode = "count"
    /**
     * Holds the time still left; onTick writes it back so a timer rebuilt after onPause resumes
     * near where it stopped instead of at five seconds.
     */
    private var countdownMillis = 5000L

    private var adWorker: AdWorker? = null

    /**
     * 倒计时
     */
    private var countDownTimer: CountDownTimer? = null

    var viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun initData() {
    }

    override fun initView() {
        binding.ivDialogClose.setOnClickListener(this)
        binding.llDialogConfirm.setOnClickListener(this)

        binding.rgScannerType.setOnCheckedChangeListener(this)

        AnalyticsTracker.trackEvent("app_activity", "activity_name", "新客流程", "activity_state", "扫描功能引导展示")
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityHomeFeedAdGuideBinding {
        return ActivityHomeFeedAdGuideBinding.inflate(inflater)
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkId: Int) {
        if (checkId == R.id.rb_scanner_plant) {
            scanMode = "plant"
            AnalyticsTracker.trackEvent(
                "app_activity",
                "activity_name",
                "新客流程",
                "activity_state",
                "扫描功能引导_点击花草"
            )
        } else if (checkId == R.id.rb_scanner_count) {
            scanMode = "count"
            AnalyticsTracker.trackEvent(
                "app_activity",
                "activity_name",
                "新客流程",
                "activity_state",
                "扫描功能引导_点击计数"
            )
        } else if (checkId == R.id.rb_scanner_distance) {
            scanMode = "distance"
            AnalyticsTracker.trackEvent(
                "app_activity",
                "activity_name",
                "新客流程",
                "activity_state",
                "扫描功能引导_点击测距"
            )
        }
    }

    /**
     * Both branches end with finishAndRemoveTask, so the guide closes and also leaves the task
     * stack.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dialog_close -> {
                AnalyticsTracker.trackEvent("pop_click", "pop_title", "新客流程", "ck_module", "扫描功能引导_点击关闭")
                finishAndRemoveTask()
            }


            R.id.ll_dialog_confirm -> {
                //免费体验
                ScanCameraActivity.start(this, scanMode, true)
                AnalyticsTracker.trackEvent(
                    "app_activity",
                    "activity_name",
                    "新客流程",
                    "activity_state",
                    "扫描功能引导_点击免费试用"
                )
                finishAndRemoveTask()
            }
        }
    }

    /**
     * Builds a new timer on each call and overwrites the old reference, which is why onPause must
     * cancel it first.
     */
    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can still arrive after the activity starts closing, so the binding is left
                // alone then.
                if (isFinishing || isDestroyed) {
                    return
                }
                countdownMillis = millisUntilFinished
                // Integer division rounds down, e.g. 4300 ms left shows 4S.
                val lastSeconds = (millisUntilFinished / 1000L).toInt()
                val timeStr = "免费试用($lastSeconds" + "S)"
                binding.tvConfirmCountdown.setText(timeStr)
            }

            override fun onFinish() {
                if (isFinishing || isDestroyed) {
                    return
                }
                // Sends the timeout through onClick, so it launches the camera with the current
                // mode exactly as a tap would.
                binding.llDialogConfirm.performClick()
            }
        }.apply {
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adWorker?.o0000()
        adWorker = null
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        startCountdown()
    }
}

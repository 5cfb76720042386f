/*
 * Shows an about screen with the app version, links to the agreement and privacy pages, and a
 * hidden info panel. onCreate sets the layout, then showAppVersion fills the version and wires
 * every click listener. Taps on the app name count down the countdown field, which is shared
 * across taps; once it reaches zero, each further tap fills the info text with channel, device and
 * ad SDK details. Tapping that text copies it to the clipboard. Each click handler does its work
 * first and then reports the click to the analytics helper.
 */
package com.solvotor.shortvideo.greathit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.xm.ark.base.services.IModuleSceneAdService
import com.xm.ark.base.services.ModuleService
import com.xm.ark.support.functions.FunctionEntrance
import com.solvotor.shortvideo.greathit.R
import com.obraren.tool.utils.ClipboardUtils

import unnamed.ActivityChannelUtils
import unnamed.ChannelUtils
import unnamed.DeviceUtils

class AboutActivity : Activity() {
    // 剩余点击次数，归零后展示设备信息
    private var countdown = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // Must come after setContentView, because findViewById only finds views once the layout is
        // set.
        showAppVersion()
    }

    fun showAppVersion() {
        val tvVersion = findViewById<TextView>(R.id.about_app_version)
        tvVersion.text = String.format("Version %s", AppUtils.getAppVersionName())
        setupListeners()
    }

    fun setupListeners() {
        // 返回按钮
        findViewById<ImageView>(R.id.about_back).setOnClickListener { view: View ->
            onBackClick(
                view
            )
        }
        // 用户协议
        findViewById<View>(R.id.about_proto).setOnClickListener { view: View ->
            onProtoClick(
                view
            )
        }
        // 隐私政策
        findViewById<View>(R.id.about_privacy).setOnClickListener { view: View ->
            onPrivacyClick(
                view
            )
        }

        // 监听 APP 名称点击
        findViewById<TextView>(R.id.about_app_name).setOnClickListener { view: View ->
            onAppNameClick(
                view
            )
        }
        // APP 信息点击
        findViewById<TextView>(R.id.app_info).setOnClickListener { view: View ->
            onAppInfoClick(
                view
            )
        }
    }

    @SensorsDataInstrumented
    private fun onProtoClick(v: View) {
        FunctionEntrance.launchAgreementPage(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onPrivacyClick(v: View) {
        FunctionEntrance.launchPolicyPage(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onAppNameClick(v: View) {
        // Countdown is eight taps from 8 to 0, so the ninth tap first shows the panel. The count
        // stays at 0 afterwards, so each later tap rebuilds the text.
        if (countdown == 0) {
            findViewById<TextView>(R.id.app_info).visibility= View.VISIBLE

            // The ad service is fetched only when the panel is filled, only to read its
            // sdkVersionName.
            val adService: IModuleSceneAdService =
                ModuleService.getService(IModuleSceneAdService::class.java)
            findViewById<TextView>(R.id.app_info).setText(
                String.format(
                    "渠道：%s===%s 活动渠道：%s 设备:%s sdk版本:%s ",
                    ChannelUtils.getChannelId(
                        this
                    ), ChannelUtils.getWithdrawChannelId(this),
                    ActivityChannelUtils.getChannelId(),
                    DeviceUtils.getDeviceId(
                        this
                    ),
                    adService.sdkVersionName
                )
            )
        } else {
            countdown -= 1
            // The toast starts on the fifth tap (countdown 3), and the eighth tap toasts 0, one
            // tap before the panel appears.
            if (countdown <= 3) {
                ToastUtils.showShort(String.format("还有%s展示设备信息", countdown))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onAppInfoClick(v: View) {
        copyText(findViewById<TextView>(R.id.app_info))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun copyText(tv: TextView?) {
        // Skips the copy and the success toast when the view is null or its text is empty, so
        // nothing empty reaches the clipboard.
        if (tv != null && !TextUtils.isEmpty(tv.text)) {
            ClipboardUtils.copy(
                this, tv.text.toString()
            )
            ToastUtils.showShort("复制成功")
        }
    }

    @SensorsDataInstrumented
    private fun onBackClick(v: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Passes the new intent to the push analytics helper after the platform handling.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}

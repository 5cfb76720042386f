/*
 * isRegisterToday stores the install day once as a yyyyMMdd string in the device's time zone and
 * compares it with today's string in the same format.
 */
package com.starbaba.stepaward.module.lauch

import com.obraren.tool.utils.PrefsUtils
import com.renrilin.stepaward.base.utils.CommonApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The day the user registered: the first install day, kept once it is known.
 */
object LaunchManager {
    const val KEY_REGISTER_DAY = "key_register_day"

    fun isRegisterToday(): Boolean {
        var registerDay = PrefsUtils.getString(KEY_REGISTER_DAY, "")
        // With no stored day it is taken from firstInstallTime and saved, so later calls skip the
        // package lookup and keep that day even if the time zone changes.
        if (registerDay.isEmpty()) {
            val application = CommonApp.getInstance().application
            val installTime = application.packageManager.getPackageInfo(application.packageName, 0).firstInstallTime
            registerDay = day(installTime)
            PrefsUtils.putString(KEY_REGISTER_DAY, registerDay)
        }
        return registerDay == day(System.currentTimeMillis())
    }

    /**
     * Locale.US keeps the digits ASCII so strings compare equal across calls, and a new formatter
     * on each call shares no SimpleDateFormat between threads.
     */
    private fun day(millis: Long): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(millis))
}

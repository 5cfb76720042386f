/*
 * init creates a channel named after the app and posts one notification with the launcher icon and
 * the app name as its title.
 */
package com.starbaba.stepaward.module.notify

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import com.renrilin.stepaward.R

/**
 * Posts the app's notification on its own channel.
 */
object NotifyManager {
    private const val CHANNEL_ID = "step_award"
    const val NOTIFICATION_ID = 1

    fun init(application: Application) {
        val manager = application.getSystemService(NotificationManager::class.java)
        val appName = application.getString(R.string.app_name)
        // NotificationChannel needs API 26; creating a channel that already exists keeps it, so
        // init can run more than once.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT))
        val notification = Notification.Builder(application, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(appName)
            .build()
        // A fixed id means each post replaces the earlier notification instead of adding another.
        manager.notify(NOTIFICATION_ID, notification)
    }
}

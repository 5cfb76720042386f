/*
 * Passes an event name and its key-value strings unchanged to EventTracker.track, spreading the
 * vararg array back out.
 */
package com.image.scanner.util

import unnamed.EventTracker

/**
 * Hands a scanner event and its properties (key, value, ...) on to the analytics SDK.
 */
object AnalyticsTracker {
    @JvmStatic
    fun trackEvent(eventName: String, vararg properties: String) {
        EventTracker.track(eventName, *properties)
    }
}

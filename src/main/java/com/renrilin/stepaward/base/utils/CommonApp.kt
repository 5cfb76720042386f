/*
 * Keeps one lazily created shared instance holding the application and an optional context.
 */
package com.renrilin.stepaward.base.utils

import android.app.Application
import android.content.Context

class CommonApp {
    companion object {
        private val instance: Lazy<CommonApp> = lazy {
            CommonApp()
        }

        @JvmStatic
        fun getInstance(): CommonApp = instance.value
    }

    /**
     * Must be assigned before it is read, or access throws.
     */
    lateinit var application: Application
    var context: Context? = null
}

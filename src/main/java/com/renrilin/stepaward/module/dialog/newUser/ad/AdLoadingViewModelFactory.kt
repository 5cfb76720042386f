/*
 * Acts as a function object that returns the activity's default ViewModel factory each time it is
 * invoked.
 */
package com.renrilin.stepaward.module.dialog.newUser.ad

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * AdLoadingDialog 的 ViewModel Factory
 */
class AdLoadingViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Reads the activity's property on every call; nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = createFactory()

    private fun createFactory(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

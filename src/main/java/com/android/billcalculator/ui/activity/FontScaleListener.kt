/*
 * Whenever the configuration changes with a positive font scale, it copies the application's
 * current scaledDensity into BaseActivity.baseScaledDensity. onLowMemory does nothing.
 */
package com.android.billcalculator.ui.activity

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

class FontScaleListener(private val application: Application) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale > 0) {
            BaseActivity.baseScaledDensity = application.resources.displayMetrics.scaledDensity
        }
    }

    override fun onLowMemory() {
    }
}

/*
 * Starts the Adjust SDK when init is called. It reads the app token from a string resource and
 * builds a production configuration with verbose logging before handing it to the SDK.
 */
package com.altevik.android.presentation.appsflyer

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.altevik.android.R
import com.altevik.android.common.prefs.SharedPrefsDataManager

class AdjustHelper(private val sharedPrefsDataManager: SharedPrefsDataManager) {
    fun init(context: Context) {
        val appToken = context.getString(R.string.dev_key_adjust)
        val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(context, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        Adjust.initSdk(config)
    }
    companion object
}

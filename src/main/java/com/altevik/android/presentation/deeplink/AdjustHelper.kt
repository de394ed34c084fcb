/*
 * Initializes the Adjust SDK once, in the production environment with verbose logging, using the
 * key from string resources. A failed init is logged and leaves the flag false, so a later call
 * retries. The latch counts down in finally, so it opens whether init succeeds or fails.
 */
package com.altevik.android.presentation.deeplink

import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.altevik.android.R

import java.util.concurrent.CountDownLatch

import timber.log.Timber

class AdjustHelper(private val context: Context) {

    @Volatile
    private var isInitialized = false

    private val adjustReadyLatch = CountDownLatch(1)

    fun initialize() {
        if (isInitialized) return

        try {
            val adjustConfig = AdjustConfig(
                context,
                context.getString(R.string.dev_key_adjust),
                AdjustConfig.ENVIRONMENT_PRODUCTION
            )
            //Enable SDK log
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            Adjust.initSdk(adjustConfig)
            isInitialized = true
        } catch (e: Exception) {
            Timber.e(e, "Adjust SDK initialization failed")
        } finally {
            adjustReadyLatch.countDown()
        }
    }
}

/*
 * Suspends until the debugging module builds a share intent for its debugging data, and returns
 * that nullable intent unchanged.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import android.content.Context
import android.content.Intent

import com.fenronor.jedai.debugging.JedAIDebugging

class SendFeedback constructor() {
    suspend operator fun invoke(context: Context): Intent? = JedAIDebugging.suspendedGetDebuggingDataShareIntent(context)
}

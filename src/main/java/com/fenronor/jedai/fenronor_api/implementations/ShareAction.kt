package com.fenronor.jedai.fenronor_api.implementations

import android.content.Context
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess
import com.fenronor.jedai.debugging.JedAIDebugging

internal class ShareAction(private val androidContext: Context, private val onSuccess: OnSuccess<Unit>?) : (() -> Unit) {
    override fun invoke() {
        // Context and callback pass to ShareIntentLauncher, which launches the received
        // intent.
        JedAIDebugging.getDebuggingDataShareIntent(androidContext, ShareIntentLauncher(androidContext, onSuccess))
    }
}

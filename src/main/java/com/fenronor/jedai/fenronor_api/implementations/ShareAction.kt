package com.fenronor.jedai.fenronor_api.implementations

import android.content.Context
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess
import com.fenronor.jedai.debugging.JedAIDebugging

internal class FenronorActiveImplShare2(private val androidContext: Context, private val onSuccess: OnSuccess<Unit>?) : (() -> Unit) {
    override fun invoke() {
        // Context and callback pass to FenronorActiveImplShare21, which launches the received
        // intent.
        JedAIDebugging.getDebuggingDataShareIntent(androidContext, FenronorActiveImplShare21(androidContext, onSuccess))
    }
}

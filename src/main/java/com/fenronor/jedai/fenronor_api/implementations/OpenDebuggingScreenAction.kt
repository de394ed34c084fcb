/*
 * Opens the debugging screen through JedAIDebugging with the given context and optional arguments;
 * no JedAI instance is needed.
 */
package com.fenronor.jedai.fenronor_api.implementations

import android.content.Context
import com.fenronor.jedai.debugging.JedAIDebugging

internal class OpenDebuggingScreenAction(private val context: Context, private val args: Map<String, String>?) : (() -> Unit) {
    override fun invoke() {
        JedAIDebugging.openDebuggingScreen(context, args)
    }
}

/*
 * Generates feedback through JedAI and returns its file path, or null if any step in the chain is
 * null.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.core.api.JedAI

internal object GenerateFeedbackAction : () -> String? {
    override fun invoke():String? {
        return JedAI.getInstance()?.generateFeedback()?.file?.path
    }
}

/*
 * Sends the stored interaction event through JedAIJema directly, with no JedAI instance check, so
 * it always returns Unit.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.jema.JedAIJema
import com.fenronor.jedai.jema.models.JemaUserInteractionEvent

internal class SendUserInteractionEventAction(private val activityType: JemaUserInteractionEvent) : (() -> Unit) {
    override fun invoke() {
        JedAIJema.sendEvent(activityType)
    }
}

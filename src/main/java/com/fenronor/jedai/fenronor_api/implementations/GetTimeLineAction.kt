/*
 * Fetches the timeline from JedAI, and returns null when no JedAI instance exists.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.common.timeline.JedAITimeline
import com.fenronor.jedai.core.api.JedAI

internal object GetTimeLineAction : () -> JedAITimeline? {
    override fun invoke():JedAITimeline? {
        return JedAI.getInstance()?.getJedAITimeline()
    }
}

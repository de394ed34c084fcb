/*
 * Wraps one campaign simulation as a callable. Each invoke launches simulateCampaign for the held
 * identifier on the wrapper's immediate main dispatcher and returns the started Job.
 */
package com.fenronor.jedai.jema.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SimulateCampaignTask(
        private val wrapper: JemaWrapper,
        private val campaignId: String?
) : () -> Job {
    override fun invoke(): Job {
        return CoroutineScope(wrapper.mainHandlerDispatcher.immediate).launch {
            wrapper.simulateCampaign(campaignId)
        }
    }
}

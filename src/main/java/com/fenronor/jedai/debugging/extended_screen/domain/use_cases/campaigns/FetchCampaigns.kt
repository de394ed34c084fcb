/*
 * Wraps JedAIJema's suspending campaign sync as a use case, with enforce true unless overridden.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns

import com.fenronor.jedai.jema.JedAIJema

class FetchCampaigns {
    suspend operator fun invoke(enforce: Boolean = true) {
        JedAIJema.suspendSyncCampaigns(enforce)
    }
}

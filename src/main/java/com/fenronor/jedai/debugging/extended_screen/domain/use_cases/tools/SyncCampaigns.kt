/*
 * Suspends while the campaign module syncs campaigns, always passing true as its argument.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.jema.JedAIJema

class SyncCampaigns constructor() {
    suspend operator fun invoke() {
        JedAIJema.suspendSyncCampaigns(true)
    }
}

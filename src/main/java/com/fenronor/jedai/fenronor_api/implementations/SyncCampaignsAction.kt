/*
 * Triggers a JedAIJema campaign sync, always passing true as its argument.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.jema.JedAIJema

internal object SyncCampaignsAction : () -> Unit {
    override fun invoke() {
        JedAIJema.syncCampaigns(true)
    }
}

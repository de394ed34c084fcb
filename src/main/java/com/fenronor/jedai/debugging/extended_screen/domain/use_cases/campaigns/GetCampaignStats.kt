/*
 * Returns JedAIJema's stats for one campaign identifier as a string-keyed map of integers.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns

import com.fenronor.jedai.jema.JedAIJema

class GetCampaignStats {
    operator fun invoke(identifier: String): Map<String, Int> =
        JedAIJema.getCampaignStats(identifier)
}

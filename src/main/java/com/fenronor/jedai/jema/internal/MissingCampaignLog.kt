/*
 * Lazily builds the log message for a campaign id that failed to load.
 */
package com.fenronor.jedai.jema.internal

internal class MissingCampaignLog(private val campaignId: String) : () -> String  {
    override fun invoke(): String {
        return "Could not load campaign for id $campaignId"
    }
}

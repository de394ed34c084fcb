/*
 * Supplies a fixed log message marking a campaign as best-moment.
 */
package com.fenronor.jedai.jema.internal

internal object BestMomentCampaignLog : () -> String {
    override fun invoke(): String = "This campaign is a best moment campaign"
}

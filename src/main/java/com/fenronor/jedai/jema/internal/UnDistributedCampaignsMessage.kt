/*
 * Builds a log line that names a campaign and its distribution map, which prints as null when
 * absent.
 */
package com.fenronor.jedai.jema.internal

internal class UnDistributedCampaignsMessage(
    val campaignIdentifier: String,
    val distribution: Map<String, List<Int>>?
) : () -> String {
    override fun invoke(): String {
        return "getUnDistributedCampaigns: campaign: $campaignIdentifier, distribution: ${distribution}}"
    }

}

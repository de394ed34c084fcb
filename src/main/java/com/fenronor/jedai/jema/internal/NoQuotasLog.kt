/*
 * Builds a log message noting that a campaign has no quotas, so global quotas are checked instead.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.Campaign

internal class NoQuotasLog(val campaign: Campaign) : () -> String {
    override fun invoke(): String = "No quotas found for campaign ${campaign.identifier}, checking global quotas"
}

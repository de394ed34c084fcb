/*
 * Builds a log message comparing a campaign's total quota with its current trigger count, where
 * the quota is an Int and the count is a Long.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.Campaign

internal class TriggerValidationLog(val campaign: Campaign, val totalQuota: Int, val currentTriggerCount: Long) :
    () -> String {
    override fun invoke(): String =
        "Campaign trigger validation for campaign ${campaign.identifier}: totalQuota: $totalQuota, currentTriggerCount: $currentTriggerCount"

}

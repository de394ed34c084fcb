/*
 * Builds a log message reporting whether a campaign's delivery interval check passed.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.Campaign

internal class IntervalValidityLog(val campaign: Campaign, val intervalValid: Boolean) : () -> String {
    override fun invoke(): String = "isIntervalValidForDeliver: for campaign ${campaign.identifier}, intervalValid: $intervalValid"
}

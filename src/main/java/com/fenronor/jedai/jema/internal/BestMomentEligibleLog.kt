/*
 * Builds a log message for a best-moment campaign that passes its frequency limit, showing elapsed
 * milliseconds as whole minutes, so 150000 becomes 2.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.Campaign

internal class BestMomentEligibleLog(val campaign: Campaign, val sinceBestMomentMillis: Long) : () -> String {
    override fun invoke(): String =
        "BestMoment Campaign ${campaign.identifier} eligible for trigger as it passes BestMoment frequency limit, timeSinceBestMoment: ${sinceBestMomentMillis / 60000}"

}

/*
 * Builds a log message for a best-moment campaign held back by its frequency limit, with both
 * durations integer-divided into whole minutes, so 3600000 and 90000 show as 60 and 1.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.Campaign

internal class BestMomentNotTriggeredLog(val campaign: Campaign, val minIntervalMillis: Long, val elapsedMillis: Long) :
    () -> String {
    override fun invoke(): String = "BestMoment Campaign ${campaign.identifier} will not be triggered as it didn't pass BestMoment frequency limit, there should be at least ${minIntervalMillis / 60000} but it's been only ${elapsedMillis / 60000} minutes ago"

}

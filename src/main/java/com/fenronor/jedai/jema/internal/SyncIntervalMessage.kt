/*
 * Lazy log message giving the sync interval in whole minutes, truncated: 90000 ms shows as 1.
 */
package com.fenronor.jedai.jema.internal

import java.util.concurrent.TimeUnit

internal class SyncIntervalMessage(private val syncManager: CampaignServiceImpl) : () -> String {
    override fun invoke() = "CampaignSycInterval - ${TimeUnit.MILLISECONDS.toMinutes(syncManager.getSyncIntervalMillis())} minutes"
}

/*
 * Builds the skip-sync log message lazily, so its text is made only when the logger invokes it,
 * and the interval is read at that time.
 */
package com.fenronor.jedai.jema.internal

internal class SkipSyncMessage(
    private val currentTime: Long,
    private val nextSyncTime: Long,
    private val syncManager: CampaignServiceImpl
) : () -> String {
    override fun invoke() = "Skipping sync, " +
            "currentTime:${currentTime}, " +
            "nextTimeSync:${nextSyncTime}, " +
            "min interval: ${syncManager.getSyncIntervalMillis()}"
}

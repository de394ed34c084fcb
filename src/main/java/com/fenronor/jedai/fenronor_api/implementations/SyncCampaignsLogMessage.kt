/*
 * Supplies the constant log text for syncCampaigns calls.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal object SyncCampaignsLogMessage : () -> String {
    override fun invoke() = "syncCampaigns: "
}

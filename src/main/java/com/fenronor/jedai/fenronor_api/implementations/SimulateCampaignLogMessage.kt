/*
 * Supplies a constant log line for simulateCampaign calls, with no per-call values.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal object SimulateCampaignLogMessage : () -> String {
    override fun invoke() = "simulateCampaign: campaignIdentifier"
}

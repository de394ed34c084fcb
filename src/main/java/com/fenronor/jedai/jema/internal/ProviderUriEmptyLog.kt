/*
 * Builds a log message naming a provider whose uri is null or empty, with the same text as
 * ProviderUriMissingLog.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.jema.campaign.models.CampaignDataSource

internal class ProviderUriEmptyLog(val provider: CampaignDataSource) : () -> String {
    override fun invoke(): String = "uri for provider ${provider.identifier} is null or empty"
}

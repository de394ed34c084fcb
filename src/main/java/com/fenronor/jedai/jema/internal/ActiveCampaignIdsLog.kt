/*
 * Lazily builds a log message listing the campaign ids that are active in a new manifest.
 */
package com.fenronor.jedai.jema.internal

private class ActiveCampaignIdsLog(private val activeCampaignIds: Set<String>) : () -> String {
    override fun invoke(): String {
        return "processManifest: activeCampaignsInNewManifestIds: $activeCampaignIds"
    }

}

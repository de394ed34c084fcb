package com.fenronor.jedai.jema

import com.fenronor.jedai.jema.campaign.models.Asset
import com.fenronor.jedai.jema.campaign.models.Notification
import com.fenronor.jedai.jema.campaign.models.Quotas

data class CampaignModel(
    val identifier: String,
    val title: String,
    val startDate: String,
    val endDate: String,
    val rules: List<RulesModel>,
    val modificationDate: String,
    val version: Int,
    val prer: PrerModel,
    val triggeredCount: Long,
    val assets: List<Asset>? = null,
    val notification: Notification? = null,
    val quotas: Quotas? = null,
    val serviceCampaigns: List<CampaignModel> = emptyList()



) {
    /**
     * An identifier without "_" is no child. Only the text before the first "_" is compared, so
     * "abc_2" is a child of "abc" but not of "ab".
     */
    fun isChildOf(parentIdentifier: String): Boolean {
        val splitDelimiter = "_"
        val splitIndex = identifier.indexOf(splitDelimiter)
        if (splitIndex < 0) return false
        val splitString = identifier.substring(0, splitIndex)
        return splitString == parentIdentifier
    }
}

package com.fenronor.jedai.jema.models

/**
 * One campaign's line in the campaign report: the version last activated and the error that
 * stopped it, if any.
 */
data class JedAIJemaCampaignReportModel(
    val version: Int,
    val error: String?
)

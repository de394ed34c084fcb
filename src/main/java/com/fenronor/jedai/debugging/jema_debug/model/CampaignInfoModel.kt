/*
 * A titled group of InfoModel entries for campaign information.
 */
package com.fenronor.jedai.debugging.jema_debug.model

data class CampaignInfoModel (
    val title: String,
    val data: List<InfoModel>
)
